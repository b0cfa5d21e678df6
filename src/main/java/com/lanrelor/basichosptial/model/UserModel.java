/*
 * Reads a user's profile from JSON and saves it into AppConfig under fixed keys.
 */
package com.lanrelor.basichosptial.model;

import android.content.Context;

import org.json.JSONObject;

import zj.health.patient.AppConfig;

public class UserModel {

    public String name;
    public String sex;
    public String id_card;
    public String treate_card;
    public String address;

    public UserModel(JSONObject json) {
        name = json.optString("name");
        sex = json.optString("sex");
        // id_card is read from the "_id_card" key, not "id_card".
        id_card = json.optString("_id_card");
        treate_card = json.optString("treate_card");
        address = json.optString("address");
    }

    /**
     * Sex is saved with set, while name, ID card, treatment card and address go through
     * storeEncrypt; code that reads them back must use the same keys and the matching read method.
     */
    public void store(Context context) {
        AppConfig appConfig = AppConfig.getInstance(context);
        appConfig.storeEncrypt("real_name", name);
        appConfig.set("user_sex", sex);
        appConfig.storeEncrypt("id_card", id_card);
        appConfig.storeEncrypt("treate_card", treate_card);
        appConfig.storeEncrypt("addresss", address);

    }
}
