/*
 * Reads the VIP level, golden coins and charm value from the reply as ints and reports them
 * through ProgressCallback.onProgress in the order charm, coins, level.
 */
package com.sollelix.sollelix.net;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import com.android.volley.Response;
import com.sollelix.sollelix.model.JsonKey;

class VipInfoResultHandler implements Response.Listener<JSONObject> {
	
	final ApiClient owner;
	private final ProgressCallback callback;
	
	VipInfoResultHandler(ApiClient c, ProgressCallback callback) {
		owner = c;
		this.callback = callback;
	}

	@Override
	@SuppressLint("UseSparseArrays")
	public void onResponse(JSONObject jsonObject) {
		// Each value stays 0 when its key is missing or JSON null, and optInt also yields 0 for a
		// value it cannot convert to a number.
		int charmValue = 0;
		int goldenCoins = 0;
		int vipLevel = 0;
		
		if(!jsonObject.isNull(JsonKey.VIPLEVEL.toString()))
			vipLevel = jsonObject.optInt(JsonKey.VIPLEVEL.toString());
		if(!jsonObject.isNull(JsonKey.GOLDENCOINS.toString()))
			goldenCoins = jsonObject.optInt(JsonKey.GOLDENCOINS.toString());
		if(!jsonObject.isNull(JsonKey.CHARMVALUE.toString()))
			charmValue = jsonObject.optInt(JsonKey.CHARMVALUE.toString());

		callback.onProgress(charmValue, goldenCoins, vipLevel);
	}
}
