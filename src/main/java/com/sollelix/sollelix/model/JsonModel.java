/*
 * Keeps the JSON object a model was built from and returns it from toString, or null when there is
 * none.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class JsonModel {

	JSONObject json = null;
	
	public JsonModel(JSONObject json) {
		super();
		this.json = json;
	}
	
	@Override
	public String toString() {
		return json != null ? json.toString() : null;
	}

}
