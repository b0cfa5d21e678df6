package com.lanrelor.basichosptial.model;

import org.json.JSONObject;

public class ListItemRegisterBookHistoryModel {

    public long id;
    public String admit_date;
    public String dept_name;
    public String doct_name;

    /**
     * Some JSON keys differ from the field names, so renaming a field does not change which key it
     * reads.
     */
    public ListItemRegisterBookHistoryModel(JSONObject json) {

        admit_date = json.optString("clinic_date");//排班日期
        dept_name = json.optString("dept_name");//医生科室
        // optLong returns 0 when "flow_id" is missing or not numeric.
        id = json.optLong("flow_id");//挂号流水号
        doct_name = json.optString("doct_name");//就诊医生

    }

}
