/*
 * Carries one outpatient time slot read from JSON keys that match its field names, where a missing
 * key becomes an empty string through optString. It implements Parcelable so a slot can be written
 * to a Parcel and rebuilt from one.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemOutpatientTimeModel implements Parcelable {

    public String time_plan_id;
    public String hospital_id;
    public String date_plan_id;
    public String start_time;
    public String end_time;
    public String reg_flag;

    public ListItemOutpatientTimeModel(JSONObject json) {
        time_plan_id = json.optString("time_plan_id");
        hospital_id = json.optString("hospital_id");
        date_plan_id = json.optString("date_plan_id");
        start_time = json.optString("start_time");
        end_time = json.optString("end_time");
        reg_flag = json.optString("reg_flag");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; reordering either
        // side shifts every later field into the wrong slot.
        dest.writeString(this.time_plan_id);
        dest.writeString(this.hospital_id);
        dest.writeString(this.date_plan_id);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.reg_flag);
    }

    protected ListItemOutpatientTimeModel(Parcel in) {
        this.time_plan_id = in.readString();
        this.hospital_id = in.readString();
        this.date_plan_id = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.reg_flag = in.readString();
    }

    /**
     * Parcelable requires CREATOR to rebuild instances; it delegates to the Parcel constructor and
     * allocates arrays of the requested size.
     */
    public static final Parcelable.Creator<ListItemOutpatientTimeModel> CREATOR = new Parcelable.Creator<ListItemOutpatientTimeModel>() {
        public ListItemOutpatientTimeModel createFromParcel(Parcel source) {
            return new ListItemOutpatientTimeModel(source);
        }

        public ListItemOutpatientTimeModel[] newArray(int size) {
            return new ListItemOutpatientTimeModel[size];
        }
    };
}
