/*
 * Keeps one int per current user under "inforate_<userId>" in the "sollelix" preferences;
 * getInfoRate returns 0 until setInfoRate has stored a value, and both need
 * SolleLixApplication.getCurrentUser() to return a user.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;

public class InfoRateStore {
    public static int getInfoRate(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
        int rate = prefs.getInt("inforate_" + SolleLixApplication.getCurrentUser().getUserId(), 0);
        return rate;
    }

    public static void setInfoRate(int rate, Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
        prefs.edit()
                .putInt("inforate_" + SolleLixApplication.getCurrentUser().getUserId(), rate)
                .commit();
    }

}
