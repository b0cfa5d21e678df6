/*
 * Plain holder of a doctor's name and title, with public fields and no parsing.
 */
package com.lanrelor.basichosptial.model;

/**
 * A doctor, a group row of ListItemRegisterDoctorAdapter.
 */
public class ListItemRegisterDoctor {

    public String doctor_name;
    public String doctor_title;
}
