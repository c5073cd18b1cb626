/*
 * Holds one option read from JSON: an int key, an abbreviation and a description value. Each is
 * copied only when its key is present and not JSON null, so a missing key leaves 0 or null.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class Option extends JsonModel {
    private String abbr;    //string 缩写
    private int key;  //int 选项的键值
    private String value;   //string 选项的描述

    public Option(JSONObject jo) {
        super(jo);

        if (jo == null) return;
        // A missing or null key leaves key at 0, which looks the same as a real key of 0.
        if (!jo.isNull(JsonKey.KEY.toString()))
            setKey(jo.optInt(JsonKey.KEY.toString()));

        if (!jo.isNull(JsonKey.ABBR.toString()))
            setAbbr(jo.optString(JsonKey.ABBR.toString()));

        if (!jo.isNull(JsonKey.VALUE.toString()))
            setValue(jo.optString(JsonKey.VALUE.toString()));
    }

    public String getAbbr() {
        return abbr;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public int getKey() {
        return key;
    }
}
