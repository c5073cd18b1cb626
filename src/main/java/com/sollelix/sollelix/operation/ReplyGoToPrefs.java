/*
 * Keeps one boolean per current user under "ReplyGoTo_<userId>" in the "sollelix" preferences.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;

public class ReplyGoToPrefs
{
	public static void setReplyGoTo(boolean replyGoTo, Context ctx)
	{
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit()
		.putBoolean("ReplyGoTo_" + SolleLixApplication.getCurrentUser().getUserId(), replyGoTo)
		.commit();
	}
	
	public static boolean isReplyGoTo(Context ctx)
	{
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Defaults to true, so the flag reads as on until setReplyGoTo(false) has been stored for
		// this user.
		return prefs.getBoolean("ReplyGoTo_" + SolleLixApplication.getCurrentUser().getUserId(), true);
	}
}
