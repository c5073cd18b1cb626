package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

import java.util.List;

/**
 * The first list holds bodyshow items and the second holds home users; either may be empty.
 */
public abstract class HomeDataCallback {
    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list, List list2);
}
