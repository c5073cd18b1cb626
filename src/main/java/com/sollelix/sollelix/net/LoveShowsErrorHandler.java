/*
 * Passes each Volley request failure unchanged to the LoveShowsCallback's handleError, together
 * with the Context given at construction, so that the callback decides how the error is shown.
 */
package com.sollelix.sollelix.net;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

class LoveShowsErrorHandler implements Response.ErrorListener {
	final ApiClient owner;
	private final LoveShowsCallback callback;
	private final Context context;
	
	LoveShowsErrorHandler(ApiClient c, LoveShowsCallback callback, Context context) {
		owner = c;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		callback.handleError(error, context);
	}

}
