package com.sollelix.sollelix.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings in the app's "sollelix" preferences. init must run before the first get or put.
 */
public class PrefUtils {

	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public static void putString(String key, String value) {
		// commit writes to disk before returning, so a value put here is already stored when the
		// next line reads it or a new screen starts.
		prefs.edit().putString(key, value).commit();
	}
}
