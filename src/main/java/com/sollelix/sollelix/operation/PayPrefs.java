/*
 * Keeps three payment strings per current user in the "sollelix" preferences: a sku, a type and a
 * message, stored under "pay_sku_", "pay_type_" and "pay_msg_" followed by the user id. Each
 * getter returns an empty string until its setter has stored a value.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;

public class PayPrefs {

	public static String getPaySku(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		String paySku = prefs.getString(
				"pay_sku_" + SolleLixApplication.getCurrentUser().getUserId(), "");
		return paySku;

	}

	public static void setPaySku(String paySku, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit()
				.putString("pay_sku_" + SolleLixApplication.getCurrentUser().getUserId(),
						paySku).commit();
	}
	
	
	public static String getPayType(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
		String payType = prefs.getString(
				"pay_type_" + SolleLixApplication.getCurrentUser().getUserId(), "");
		return payType;

	}

	/**
	 * The value passed in is written under the "pay_type_" key and is what getPayType returns.
	 */
	public static void setPayType(String paySku, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
		prefs.edit()
				.putString("pay_type_" + SolleLixApplication.getCurrentUser().getUserId(),
						paySku).commit();
	}
	
	public static String getPayMsg(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
        String payMsg = prefs.getString(
                "pay_msg_" + SolleLixApplication.getCurrentUser().getUserId(), "");
        return payMsg;

    }

    /**
     * Overwrites any earlier message for this user; commit() makes it visible to getPayMsg right
     * away.
     */
    public static void setPayMsg(String payMsg, Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
                Context.MODE_PRIVATE);
        prefs.edit()
                .putString("pay_msg_" + SolleLixApplication.getCurrentUser().getUserId(),
                        payMsg).commit();
    }

}
