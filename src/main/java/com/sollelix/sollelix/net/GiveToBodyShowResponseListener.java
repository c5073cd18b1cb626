/*
 * Turns a JSON object response into the four values of StatusCallback.onSuccess: a success flag, a
 * message and two coin counts. The STATUS key decides the branch, and each branch reads different
 * keys.
 */
package com.sollelix.sollelix.net;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

/**
 * Success is a missing status; a message is read only with a status,
 * the coin counts only without one
 */
class GiveToBodyShowResponseListener implements Response.Listener {
    private final StatusCallback callback;

    GiveToBodyShowResponseListener(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
        // All four values start at false, "" and 0, and any key that is absent or JSON null leaves
        // its default.
        boolean bool = false;
        String msg = "";
        int cost = 0;
        int left = 0;
        // isNull is true for a missing key or a JSON null, so a present STATUS means failure; only
        // then is MSG read.
        if(!response.isNull(JsonKey.STATUS.toString())){
        	if(response.optInt(JsonKey.STATUS.toString()) == -1){
        	}
        	if(!response.isNull(JsonKey.MSG.toString())){
        		msg = response.optString(JsonKey.MSG.toString());
        	}
        }else{
        	// Example: {costcoins-key: 5, leftcoins-key: 20} with no STATUS gives onSuccess(true,
        	// "", 5, 20); any MSG is ignored here.
        	bool = true;
        	if(!response.isNull(JsonKey.COSTCOINS.toString())){
        		cost = response.optInt(JsonKey.COSTCOINS.toString());
        	}
        	if(!response.isNull(JsonKey.LEFTCOINS.toString())){
        		left = response.optInt(JsonKey.LEFTCOINS.toString());
        	}
        }
        
        callback.onSuccess(bool, msg, cost, left);
    }
}
