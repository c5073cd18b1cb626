/*
 * Links the confirm dialog's OK button to the delete request. ConfirmDialogOkListener calls
 * onDismiss only on OK, and this then asks the popup to send the request.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.listener.DismissListener;

class DeleteConfirmListener implements DismissListener {
	private final ActionListener callback;
	final DeletePopupWindow owner;
	private final Activity activity;

	DeleteConfirmListener(DeletePopupWindow deletepopupwindow, Activity activity, ActionListener actionlistener)
	{
		super();
		owner = deletepopupwindow;
		this.activity = activity;
		callback = actionlistener;
	}

	@Override
	public void onDismiss()
	{
		owner.deleteItem(activity, callback);
	}
}
