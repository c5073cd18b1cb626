/*
 * Popup with one report entry for the user whose id it is given. A tap closes the popup and opens
 * a SelectionDialog of four report reasons with a ReportReasonListener. handleSelection sends the
 * user id and a reason index to ApiClient.disclose, with a ReportResultHandler for the result.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * Drop-down menu of actions on another user, opened from a chat, a profile or a post.
 */
public class ChatPopupMenu extends PopupWindow {
	private long userId;
	View contentView;
	/**
	 * Each menu builds its own ApiClient over the ApiEndpointsImpl instance.
	 */
	protected ApiClient repository = new ApiClient(ApiEndpointsImpl.getInstance());

	public ChatPopupMenu(final Activity activity, long userid) {
		super(activity);
		this.userId = userid;
		contentView = LayoutInflater.from(activity).inflate(R.layout.alert_layout, null);
		TextView reportView = (TextView) contentView.findViewById(R.id.info);
		reportView.setText(activity.getResources().getString(R.string.chat_menu_report));
		// Report: pick a reason from a list, which then goes to handleSelection.
		reportView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// handleSelection sends the index it is given as the reason id, so the order of
				// this list ties each reason text to the id that is reported.
				List<String> reasons = new ArrayList<String>();
				reasons.add(activity.getResources().getString(R.string.chat_report_reason_0));
				reasons.add(activity.getResources().getString(R.string.chat_report_reason_1));
				reasons.add(activity.getResources().getString(R.string.chat_report_reason_2));
				reasons.add(activity.getResources().getString(R.string.chat_report_reason_3));
				new SelectionDialog().showIndexedDialog(activity,
						activity.getResources().getString(R.string.chat_menu_report), reasons,
						new ReportReasonListener(ChatPopupMenu.this, activity));
			}
		});
		this.setContentView(contentView);
		this.setWidth(LayoutParams.WRAP_CONTENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// Focus lets the popup take key events, so the back key can close it.
		this.setFocusable(true);
		this.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_round_touming));
	}

	/**
	 * Reports the user for the reason at index.
	 */
	final void handleSelection(Activity activity, int index) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.USERID.toString(), userId);
		// The user id goes in as a Long and the index as an Integer, keyed by the RequestParam
		// names.
		params.put(RequestParam.REASONID.toString(), index);
		repository.disclose(params, activity, new ReportResultHandler(this, activity));
	}
}
