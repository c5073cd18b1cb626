/*
 * Builds a map of up to three VipInfo entries, keyed 1, 2 and 3, from the reply's members "1", "2"
 * and "3", and passes it to MapCallback.onSuccess. Each key is parsed in its own try block, so a
 * JSONException drops only that entry.
 */
package com.sollelix.sollelix.net;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.VipInfo;

class UserMapResultHandler implements Response.Listener<JSONObject> {
	
	final ApiClient owner;
	private final MapCallback callback;
	
	UserMapResultHandler(ApiClient c, MapCallback callback) {
		owner = c;
		this.callback = callback;
	}

	/**
	 * The lint suppression below covers the HashMap with Integer keys, which is used in place of a
	 * SparseArray.
	 */
	@Override
	@SuppressLint("UseSparseArrays")
	public void onResponse(JSONObject jsonUser) {
		// Keys other than "1" to "3" are ignored. For example, a reply with only "1" and "3" gives
		// a map with keys 1 and 3, and an empty reply gives an empty map.
		Map<Integer, VipInfo> map = new HashMap<Integer, VipInfo>();

		if(!jsonUser.isNull("1")) {
			try {
				JSONObject user1 = jsonUser.optJSONObject("1");
				VipInfo output_1 = new VipInfo(user1);
				map.put(1, output_1);
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		if(!jsonUser.isNull("2")) {
			try {
				JSONObject user2 = jsonUser.optJSONObject("2");
				VipInfo output_2 = new VipInfo(user2);
				map.put(2, output_2);
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		if(!jsonUser.isNull("3")) {
			try {
				JSONObject user3 = jsonUser.optJSONObject("3");
				VipInfo output_3 = new VipInfo(user3);
				map.put(3, output_3);
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		callback.onSuccess(map);
	}
}
