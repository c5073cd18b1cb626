package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup at the bottom of the init screen offering the ways to log in.
 */
public class LoginTypePopup extends PopupWindow {

	Activity activity;
	View.OnClickListener itemClickListener; // receives the clicks on the popup's items

	public LoginTypePopup(Activity activity, View.OnClickListener itemClickListener) {
		super(activity);
		this.activity = activity;
		this.itemClickListener = itemClickListener;
	}

}
