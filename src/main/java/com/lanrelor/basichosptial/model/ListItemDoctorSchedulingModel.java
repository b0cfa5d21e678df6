/*
 * Plain holder of a schedule's clinic date, time description and clinic type, with public fields
 * that callers fill in.
 */
package com.lanrelor.basichosptial.model;

/**
 * One schedule of a doctor, a child row of ListItemRegisterDoctorAdapter.
 */
public class ListItemDoctorSchedulingModel {

    public String clinic_date;
    public String time_desc;
    public String clinic_type;
}
