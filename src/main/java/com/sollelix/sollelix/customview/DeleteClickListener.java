/*
 * Handles a tap on the popup's delete option by opening the delete confirmation dialog and then
 * closing the popup.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.view.View;

import com.sollelix.sollelix.listener.ActionListener;

class DeleteClickListener implements View.OnClickListener {
	private final ActionListener callback;
	final DeletePopupWindow owner;
	private final Activity activity;

	DeleteClickListener(DeletePopupWindow deletepopupwindow, Activity activity, ActionListener actionlistener)
	{
		super();
		owner = deletepopupwindow;
		this.activity = activity;
		callback = actionlistener;
	}

	public void onClick(View v)
	{
		// The popup object still holds the id and request state that deleteItem uses later, even
		// after dismiss.
		owner.showConfirmDialog(activity, callback);
		owner.dismiss();
	}
}
