/*
 * Holds one call-queue entry read from JSON, keeping the raw queue number alongside a display text
 * built from it.
 */
package com.lanrelor.basichosptial.model;

import com.lanrelor.cd.junqun.patient.R;

import org.json.JSONObject;

import zj.health.patient.AppContext;

public class ListItemCallNumberModel {

    public String srvgroup_name;//叫号组名
    public String queue_no;//叫号号码
    public String show_no;//显示号码

    public ListItemCallNumberModel(JSONObject json) {
        this.srvgroup_name = json.optString("srvgroup_name");
        this.queue_no = json.optString("queue_no");
        // show_no is formatted from the tip_register_number string resource with queue_no as its
        // argument, so the application context must already exist.
        this.show_no = AppContext.appContext().getString(R.string.tip_register_number, queue_no);
    }
}
