package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;
import com.a.c.w;

/**
 * Passes a request error and the stored Context straight to the callback, unchanged.
 */
class StatusMessageErrorHandlerD implements w {
	final ApiClient owner;
	private final StatusMessageCallback callback;
	private final Context context;
	
	StatusMessageErrorHandlerD(ApiClient c, StatusMessageCallback callback, Context context) {
		owner = c;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void a(ac error) {
		callback.handleError(error, context);
	}

}
