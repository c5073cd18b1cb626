package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

import java.util.List;

/**
 * By default, errors go to ApiClient.handleRequestError; override handleError to change that.
 */
public abstract class InterestListCallback {
    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list);
}
