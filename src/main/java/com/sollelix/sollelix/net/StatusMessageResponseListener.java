/*
 * Reduces a JSON object response to a success flag and a message for
 * StatusMessageCallback.onSuccess. A missing or null STATUS means success. Unlike the coin-count
 * status listeners, MSG is read on both paths.
 */
package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

/**
 * Reports success when the response carries no status, together with its message
 */
class StatusMessageResponseListener implements Response.Listener {
    private final StatusMessageCallback callback;

    StatusMessageResponseListener(StatusMessageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException unless the request produced a JSONObject, as
        // JsonObjectRequest does.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
    	boolean bool = false;
        String msg = "";
        // isNull is true for a missing key or a JSON null, so any STATUS value, whatever it is,
        // leaves bool false.
        if(!response.isNull(JsonKey.STATUS.toString())){
        	if(response.optInt(JsonKey.STATUS.toString()) == -1){
        	}
        }else{
        	bool = true;
        }
        // Example: {MSG: "done"} with no STATUS gives onSuccess(true, "done"); with any STATUS it
        // gives onSuccess(false, "done").
        if(!response.isNull(JsonKey.MSG.toString())){
        	msg = response.optString(JsonKey.MSG.toString());
        }
        callback.onSuccess(bool, msg);
        
        
    }
}
