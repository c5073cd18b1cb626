/*
 * Handles a password-login JSON object in a fixed order: store the cookie, replace the
 * application's area list, then report the outcome. A missing LOGIN_RESULT means success, and the
 * callback gets the member parsed into a UserDetail plus the SHOWBATCHHIALERT flag. Otherwise it
 * gets failure with the MSG text.
 */
package com.sollelix.sollelix.net;

import android.util.Log;

import com.android.volley.Response;
import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.JsonUtils;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.CookieStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * To store cookie, and transfer member, area data from the JSON
 */
class PasswordLoginResponseListener implements Response.Listener {
    private final PasswordLoginCallback callback;

    PasswordLoginResponseListener(PasswordLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The cast throws ClassCastException unless the request produced a JSONObject, as
        // JsonObjectRequest does.
        handleResponse((JSONObject) response);
    }

    public void handleResponse(JSONObject response) {
    	// Runs before the result is examined, so the cookie is stored on failed logins too;
    	// optString gives "" when the field is absent.
    	CookieStore.setCookie(response.optString("Cookie"), SolleLixApplication.getContext());
    	Log.e("登陆", String.valueOf(response.names()));
        boolean isSignedProfile = false;
        boolean isBatchHiAlert = false;
        
        // Stays empty when AREA is absent, null or fails to parse.
        List profileSummaries = new ArrayList();
        if(!response.isNull(JsonKey.AREA.toString())){
        	try {
				profileSummaries = JsonUtils.parseOptions(response.optJSONArray(JsonKey.AREA.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
        // Set on every response, so a reply without AREA replaces any earlier list with an empty
        // one.
        SolleLixApplication.getInstance().setAreaList(profileSummaries);
        
        // isNull is true for a missing key or a JSON null, so only a response without a
        // LOGIN_RESULT value counts as signed in.
        if(response.isNull(JsonKey.LOGIN_RESULT.toString())){
        	UserDetail me = null;
        	if(!response.isNull(JsonKey.LOGIN_RESULT.toString())){
        		
        	}else if(!response.isNull(JsonKey.MEMBER.toString())){
        		// me stays null without MEMBER or when UserDetail throws. The alert flag then
        		// stays false.
        		try{
        			JSONObject memberObject = response.optJSONObject(JsonKey.MEMBER.toString());
        			me = new UserDetail(memberObject);
        			// A missing or null SHOWBATCHHIALERT keeps the flag false.
        			if(!memberObject.isNull(JsonKey.SHOWBATCHHIALERT.toString())){
        				isBatchHiAlert = memberObject.optBoolean(JsonKey.SHOWBATCHHIALERT.toString());
        			}
        		}catch(JSONException e){
        			e.printStackTrace();
        		}
        	}
        	isSignedProfile = true;
        	// On success the message is null and me may be null; callers must check it.
        	callback.onSuccess(isSignedProfile, null, me, isBatchHiAlert);
        }else{
        	// optString returns "" when MSG is absent, so failure can carry an empty message.
        	String loginResult = response.optString(JsonKey.MSG.toString());
        	isSignedProfile = false;
        	callback.onSuccess(isSignedProfile, loginResult, null, false);
        }
    }
}
