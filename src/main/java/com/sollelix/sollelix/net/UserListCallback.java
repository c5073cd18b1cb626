package com.sollelix.sollelix.net;

import android.content.Context;

import com.a.c.ac;

import java.util.List;

/**
 * Parsers that feed this callback pass an empty list, not null, when parsing fails.
 */
public abstract class UserListCallback {
    public void handleError(ac error, Context context) {
        ApiClient.handleRequestError(error, context);
    }

    public abstract void onSuccess(List list);
}
