/*
 * Turns a successful reply-alert JSON response into six plain values and hands them to
 * ReplyAlertCallback.onSuccess. Each value starts at a default, false or an empty string, and is
 * replaced only when its key is present and not JSON null, so the callback never gets a null
 * string.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;

import org.json.JSONObject;

class AlertResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final ReplyAlertCallback handler;

    AlertResponseListener(ApiClient owner, ReplyAlertCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        boolean alert = false;
        String alertOption = "";
        String alertTitle = "";
        String alertContent = "";
        String alertGoButtonText = "";
        String alertCancelButtonText = "";
        if(!json.isNull("Alert")){
            // optBoolean also accepts the strings "true" and "false" in any case, and gives false
            // for anything else, such as a number.
            alert = json.optBoolean("Alert");
        }
        if(!json.isNull("AlertOption")){
            // optString turns non-string values into text, so a number 3 arrives as "3".
            alertOption = json.optString("AlertOption");
        }
        if(!json.isNull("AlertTitle")){
            alertTitle = json.optString("AlertTitle");
        }
        if(!json.isNull("AlertContent")){
            alertContent = json.optString("AlertContent");
        }
        if(!json.isNull("AlertGoButtonText")){
            alertGoButtonText = json.optString("AlertGoButtonText");
        }
        if(!json.isNull("AlertCancelButtonText")){
            alertCancelButtonText = json.optString("AlertCancelButtonText");
        }

        handler.onSuccess(alert, alertOption, alertTitle, alertContent, alertGoButtonText, alertCancelButtonText);
    }
}
