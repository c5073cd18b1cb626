/*
 * Handles a successful account response. It logs the response's key names, appends them as one
 * timestamped line to the log file through FileUtils, and then wraps the whole JSON object in a
 * TokenPayload for AccountCallback.onSuccess.
 */
package com.sollelix.sollelix.net;

import android.util.Log;

import com.android.volley.Response;
import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

class LogResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final AccountCallback handler;

    LogResponseListener(ApiClient owner, AccountCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        // Only key names are written, never values. For an empty object names() is null and prints
        // as "null".
        Log.e("","json:" + json.names());

        String logStr = "获取信息： "+ json.names() + " "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())+"\n";
        FileUtils.appendLogFile(logStr);

        TokenPayload tokenPayload = new TokenPayload(json);
        handler.onSuccess(tokenPayload);
    }
}
