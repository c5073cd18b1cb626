/*
 * Keeps two ints per current user in the "sollelix" preferences, under "showfirst_<userId>" and
 * "showfirsttime_<userId>". They read as 1 and 0 until set.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;

public class ShowFirstPrefs {

	public static int getShowFirst(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
		// Defaults to 1 when never set, unlike getShowFirstTime, which defaults to 0.
		int showFirst = prefs.getInt("showfirst_"+SolleLixApplication.getCurrentUser().getUserId(), 1);
		return showFirst;
	}

	public static void setShowFirst(int first, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
		// commit() writes synchronously, so getShowFirst returns this value right after.
		prefs.edit().putInt("showfirst_"+SolleLixApplication.getCurrentUser().getUserId(), first).commit();
	}
	
	public static int getShowFirstTime(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
		// Gives 0 when no time has been stored for this user.
		int showtime = prefs.getInt("showfirsttime_"+SolleLixApplication.getCurrentUser().getUserId(), 0);
		return showtime;
	}

	public static void setShowFirstTime(int time, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
		prefs.edit().putInt("showfirsttime_"+SolleLixApplication.getCurrentUser().getUserId(), time).commit();
	}

}
