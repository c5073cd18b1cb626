/*
 * Full-width, wrap-height popup with a white background whose register and device buttons both
 * report to the one click listener passed in; it takes focus and closes on touches outside it.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import us.fh.dating.R;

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
		View contentView = activity.getLayoutInflater().inflate(R.layout.login_type_popup, null);
		// Both buttons share one listener, which must tell them apart by the clicked view's id.
		contentView.findViewById(R.id.register_button).setOnClickListener(itemClickListener);
		contentView.findViewById(R.id.device_button).setOnClickListener(itemClickListener);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
	}

}
