/*
 * Stores a single cookie string under the global key "cookie" in the "sollelix" preferences; it is
 * shared across users, not scoped by user id.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

public class CookieStore {

	/**
	 * 钥取cookie
	 * @return cookie
	 */
	public static String getCookie(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
		// Gives an empty string when no cookie has been saved.
		String cookie = prefs.getString("cookie", "");
		return cookie;
	}

	/**
	 * set cookie
	 */
	public static void setCookie(String cookie, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
		// commit() writes to disk before returning, so a following getCookie sees the new value.
		prefs.edit().putString("cookie", cookie).commit();
	}

}
