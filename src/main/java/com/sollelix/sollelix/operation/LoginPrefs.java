/*
 * Holds login state in global keys of the "sollelix" preferences that are not scoped by user: the
 * user id, the password string, and the auto, remember and logout flags. Defaults when unset are
 * id 0, an empty password, remember false, logout false and auto true. Each setter commits at
 * once, so a following getter sees the new value.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPrefs {

	/**
	 * 钥取用户id
	 * 
	 * @return 用户id
	 */
	public static long getUserId(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// A result of 0 means no id has been saved.
		long id = prefs.getLong("id", 0);
		return id;
	}

	/**
	 * 设置用户id
	 */
	public static void setUserId(long userId, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit().putLong("id", userId).commit();
	}

	/**
	 * 设置用户密码
	 */
	public static void setPassword(String passWord, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// The password string is stored exactly as passed in, and getPassword returns it
		// unchanged.
		prefs.edit().putString("password", passWord).commit();
	}

	/**
	 * 设置自动登录
	 */
	public static void setAutoLogin(boolean autoLogin, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit().putBoolean("auto", autoLogin).commit();
	}

	/**
	 * 获取密码
	 * 
	 * @return 密码
	 */
	public static String getPassword(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		String password = prefs.getString("password", "");
		return password;
	}

	public static void setRemember(boolean remember, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Only this flag changes; the saved id and password are kept whatever value is written.
		prefs.edit().putBoolean("remember", remember).commit();
	}

	public static void setLogout(boolean logout, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Setting this flag does not clear the id, password or other flags.
		prefs.edit().putBoolean("logout", logout).commit();
	}

	public static boolean isRemember(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		boolean remember = prefs.getBoolean("remember", false);
		return remember;
	}

	/**
	 * Auto login is on unless the login screen turned it off.
	 */
	public static boolean isAutoLogin(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		return prefs.getBoolean("auto", true);
	}

	public static boolean isLogout(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Defaults to false, so a fresh install is not treated as logged out.
		return prefs.getBoolean("logout", false);
	}

}
