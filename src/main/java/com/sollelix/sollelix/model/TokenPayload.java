/*
 * Reads the "PayLoad" and "Token" strings from a JSON object, keeping null for either key that is
 * missing or null.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class TokenPayload extends JsonModel{

	/**
	 * The fields are public, so they can be read or set directly as well as through the accessors.
	 */
	public String payload, token;

	public TokenPayload(JSONObject json) {
		super(json);
		
		if (json != null) {
			if (!json.isNull(JsonKey.PAYLOAD.toString())) {
				setPayload(json.optString(JsonKey.PAYLOAD.toString()));
			}
			if (!json.isNull(JsonKey.TOKEN.toString())) {
				setToken(json.optString(JsonKey.TOKEN.toString()));
			}
		}
	}

	public String getPayload() {
		return payload;
	}

	public void setPayload(String payload) {
		this.payload = payload;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
