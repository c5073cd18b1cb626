/*
 * Small popup with one delete option for one post, identified by bodyShowId. Tapping the option
 * opens a confirm dialog through AlertDialogHelper. Confirming sends a delete request through
 * ApiClient, and DeleteResultHandler shows the outcome and calls the ActionListener on success.
 * Between those steps the popup keeps the id and a reusable parameter map.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

public class DeletePopupWindow extends PopupWindow {
	View contentView;
	private long bodyShowId;
	private TextView infoView;
	
	protected RequestManager appService = RequestManager.getInstance();
	protected ApiEndpoints dataService = ApiEndpointsImpl.getInstance();
	protected ApiClient repository = new ApiClient(dataService);
	/**
	 * Reused for each request. deleteItem clears it first, so every request carries only the post
	 * id.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	
	public DeletePopupWindow(final Activity activity, long bodyShowId, ActionListener callback) {
		super(activity);
		this.bodyShowId = bodyShowId;
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

		// Inflated with no parent, so the width and height are set explicitly below.
		contentView = inflater.inflate(R.layout.alert_layout, null);

		infoView = (TextView) contentView.findViewById(R.id.info);
		infoView.setText(activity.getResources().getString(R.string.delete_dialog_delete));

		infoView.setOnClickListener(new DeleteClickListener(this, activity, callback));
		this.setContentView(contentView);
		this.setWidth(LayoutParams.WRAP_CONTENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		
		this.setBackgroundDrawable(activity.getResources()
				.getDrawable(R.drawable.shape_round_touming));

		update();
		// Touches on the content view go to OutsideTouchListener, which dismisses the popup when a
		// release lands above pop_layout.
		contentView.setOnTouchListener(new OutsideTouchListener(this));
	}

	final void showConfirmDialog(Activity activity, ActionListener callback) {

		AlertDialogHelper helper = new AlertDialogHelper();
		// The title is the delete label with "?" appended; the message is the separate
		// confirmation string.
		helper.showConfirmDialog(activity, activity.getResources().getString(R.string.delete_dialog_delete) + "?", activity
				.getResources().getString(R.string.delete_dialog_sure_delete), new DeleteConfirmListener(this, activity, callback));
	}

	final void deleteItem(Activity activity, ActionListener callback) {	
		params.clear();
		// Sends the id of the post to delete.
		params.put(RequestParam.bodyShowId.toString(), bodyShowId);
		// The outcome goes to DeleteResultHandler, which toasts it and calls callback.onAction
		// only on success.
		repository.deleteBodyShow(params, activity, new DeleteResultHandler(this, activity, callback));
	}


}
