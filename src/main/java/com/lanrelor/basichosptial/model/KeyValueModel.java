/*
 * Holds one label-and-value row. key(int) fills the label from a string resource through the
 * application context, while value is set directly.
 */
package com.lanrelor.basichosptial.model;

import zj.health.patient.AppContext;

/**
 * A label and its value, one row of the detail lists.
 */
public class KeyValueModel {

    public String key;
    public String value;

    /**
     * Sets the label from a string resource.
     */
    public void key(int resId) {
        key = AppContext.appContext().getString(resId);
    }
}
