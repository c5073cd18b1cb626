/*
 * Handles a successful device-login response by saving session data and then reporting the parsed
 * user to DeviceLoginCallback. The steps run in a fixed order. The area option list is set on the
 * application, the cookie is saved, and the user id and password go to LoginPrefs with auto-login
 * and remember turned on. Only after that are the member profile, its batch-hi flag and any review
 * alert parsed and passed to onSuccess, so the handler runs after the credentials are stored.
 */
package com.sollelix.sollelix.net;

import com.android.volley.Response;
import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.JsonUtils;
import com.sollelix.sollelix.model.ReviewAlert;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.CookieStore;
import com.sollelix.sollelix.operation.LoginPrefs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class DeviceLoginResponseListener implements Response.Listener<JSONObject> {
    final ApiClient owner;
    private final DeviceLoginCallback handler;

    DeviceLoginResponseListener(ApiClient owner, DeviceLoginCallback handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onResponse(JSONObject json){
        ReviewAlert aReviewAlert = null;

        //Area
        List areaList = new ArrayList();
        // When the key is missing or parsing throws, the empty list is still set, which replaces
        // any earlier list.
        if(!json.isNull(JsonKey.AREA.toString())){
            try {
                areaList = JsonUtils.parseOptions(json.optJSONArray(JsonKey.AREA.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SolleLixApplication.getInstance().setAreaList(areaList);

        // Cookie
        String cookie = json.optString("Cookie");
        // optString gives an empty string when "Cookie" is absent, and that empty value is stored
        // as well.
        CookieStore.setCookie(cookie, SolleLixApplication.getContext());

        // A missing id is saved as 0 and a missing password as an empty string. Both are written,
        // and both flags are set to true, whatever the response holds.
        long userId=0;
        if(!json.isNull(JsonKey.id.toString())){
            userId = json.optLong(JsonKey.id.toString());
        }

        String password="";
        if(!json.isNull(JsonKey.password.toString())){
            password = json.optString(JsonKey.password.toString());
        }

        LoginPrefs.setUserId(userId, SolleLixApplication.getContext());
        LoginPrefs.setPassword(password, SolleLixApplication.getContext());
        LoginPrefs.setAutoLogin(true, SolleLixApplication.getContext());
        LoginPrefs.setRemember(true, SolleLixApplication.getContext());

        UserDetail profile = null;
        boolean showBatchHiAlerts = false;
        if(!json.isNull(JsonKey.MEMBER.toString())){
            try {
                JSONObject jsonObject = json.optJSONObject(JsonKey.MEMBER.toString());
                // If UserDetail throws JSONException, profile stays null and showBatchHiAlerts
                // stays false.
                profile = new UserDetail(jsonObject);
                if(!jsonObject.isNull(JsonKey.SHOWBATCHHIALERT.toString())){
                    showBatchHiAlerts = jsonObject.optBoolean(JsonKey.SHOWBATCHHIALERT.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(!json.isNull(JsonKey.REVIEWALERTINFO.toString())){
            // Stays null when the key is absent, and the handler receives null.
            aReviewAlert = new ReviewAlert(json.optJSONObject(JsonKey.REVIEWALERTINFO.toString()));
        }

        handler.onSuccess(profile, aReviewAlert, showBatchHiAlerts);
    }
}
