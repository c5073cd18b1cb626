/*
 * Passes each Volley request failure unchanged to the UserProfileCallback's handleError, together
 * with the Context given at construction, so that the callback decides how the error is shown.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class OwnProfileErrorHandler implements Response.ErrorListener {
	final ApiClient owner;
	private final UserProfileCallback callback;
	private final Context context;
	
	OwnProfileErrorHandler(ApiClient c, UserProfileCallback callback, Context context) {
		owner = c;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.handleError(error, context);
	}

}
