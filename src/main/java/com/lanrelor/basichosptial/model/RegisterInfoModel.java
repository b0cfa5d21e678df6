/*
 * Carries a booking between screens as a Parcelable. writeToParcel writes every field in a fixed
 * order, the Parcel constructor reads them back in that order, and CREATOR is what Android uses to
 * rebuild the object from a Parcel. The no-argument constructor leaves all fields null for callers
 * to fill in.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A booking being made: the chosen schedule and the patient's details.
 */
public class RegisterInfoModel implements Parcelable {

    public String schedult_id;
    public String admit_date;
    public String dept_code;
    public String dept_name;
    public String doctor_name;
    public String doctor_id;
    public String doctor_title;
    public String fee;
    public ArrayList<String> queues;
    public String queue_no;
    public String name;
    public String phone;
    public String idcard;
    public String gender;
    public String address;

    public RegisterInfoModel() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. A field added, removed or moved here must change the
        // same way in the Parcel constructor, or every later field is read into the wrong slot.
        dest.writeString(schedult_id);
        dest.writeString(admit_date);
        dest.writeString(dept_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_title);
        dest.writeString(fee);
        // A null queues list is written as a marker and comes back null from
        // createStringArrayList, not as an empty list.
        dest.writeStringList(queues);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(idcard);
        dest.writeString(gender);
        dest.writeString(address);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        admit_date = in.readString();
        dept_code = in.readString();
        dept_name = in.readString();
        doctor_name = in.readString();
        doctor_id = in.readString();
        doctor_title = in.readString();
        fee = in.readString();
        queues = in.createStringArrayList();
        queue_no = in.readString();
        name = in.readString();
        phone = in.readString();
        idcard = in.readString();
        gender = in.readString();
        address = in.readString();
    }

    public static final Parcelable.Creator<RegisterInfoModel> CREATOR = new Parcelable.Creator<RegisterInfoModel>() {
        public RegisterInfoModel createFromParcel(Parcel source) {
            return new RegisterInfoModel(source);
        }

        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };
}
