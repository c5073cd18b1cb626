/*
 * Caches UserProfile objects per list sort and current user as one JSON object under
 * "chatuserinfo_<sort>_<currentUserId>", mapping each profile's user id as a string to that
 * profile's JSON. Reads parse the whole stored string, and an empty or missing value gives an
 * empty result. The save methods load the current map, merge the new profiles in by id, and
 * rewrite the whole string, so a later save replaces an earlier profile with the same id. Text
 * that does not parse as a JSON object makes these methods throw JSONException.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.JsonUtils;
import com.sollelix.sollelix.model.UserProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatUserInfoStore {

    /**
     * Returns a HashMap from the stored key strings to UserProfile objects, and an empty map when
     * nothing is stored under this sort.
     */
    public static Map getUserInfoMap(Context ctx, int sort) throws JSONException {
        Map map = new HashMap();
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        String string = prefs.getString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), "");
        if (string == null || string.isEmpty()) {
            return map;
        }
        JSONObject jsonObject = new JSONObject(string);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optJSONObject yields null when the value under a key is not a JSON object; the
            // profile is still built and added.
            UserProfile userProfile = new UserProfile(jsonObject.optJSONObject(key));
            map.put(key, userProfile);
        }
        return map;
    }

    public static void saveUserInfo(UserProfile userProfile, Context ctx, int sort) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        Map map = getUserInfoMap(ctx, sort);
        if (userProfile != null) {
            // The key is the id turned into a decimal string, so id 42 becomes "42", the same form
            // getUserInfoMap reads back. A null profile leaves the map unchanged, but the map is
            // still rewritten.
            map.put(userProfile.getUserId() + "", userProfile);
        }
        JSONObject jsonObject = JsonUtils.toJsonObject(map);
        // When toJsonObject gives null, an empty string is stored, which every reader here treats
        // as no data.
        if (jsonObject != null) {
            prefs.edit().putString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), jsonObject.toString()).commit();
        } else {
            prefs.edit().putString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), "").commit();
        }
    }

    public static void saveUserInfoList(List userProfileList, Context ctx, int sort) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        Map map = getUserInfoMap(ctx, sort);
        // Profiles are put one after another, so if the list holds two profiles with the same id,
        // the later one is kept.
        if (userProfileList != null && userProfileList.size() > 0) {
            for (int i = 0; i < userProfileList.size(); i++) {
                map.put(((UserProfile) (userProfileList.get(i))).getUserId() + "", userProfileList.get(i));
            }
        }
        JSONObject jsonObject = JsonUtils.toJsonObject(map);
        if (jsonObject != null) {
            prefs.edit().putString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), jsonObject.toString()).commit();
        } else {
            prefs.edit().putString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), "").commit();
        }
    }

    /**
     * Parses the same stored object as getUserInfoMap but returns only the profiles, in the order
     * the JSON keys are iterated; the ids are not returned.
     */
    public static List getUserInfoList(Context ctx, int sort) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        List list = new ArrayList();
        String string = prefs.getString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), "");
        if (string == null || string.isEmpty()) {
            return list;
        }
        JSONObject jsonObject = new JSONObject(string);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            UserProfile userProfile = new UserProfile(jsonObject.optJSONObject(key));
            list.add(userProfile);
        }
        return list;
    }

    /**
     * Same parse as getUserInfoList, except that a profile is kept only when isRead() is false.
     */
    public static List getFilteredUserInfoList(Context ctx, int sort) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        List list = new ArrayList();
        String string = prefs.getString("chatuserinfo_" + sort + "_" + SolleLixApplication.getCurrentUser().getUserId(), "");
        if (string == null || string.isEmpty()) {
            return list;
        }
        JSONObject jsonObject = new JSONObject(string);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            UserProfile userProfile = new UserProfile(jsonObject.optJSONObject(key));
            if (!userProfile.isRead()) {
                list.add(userProfile);
            }
        }
        return list;
    }
}
