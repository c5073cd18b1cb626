/*
 * Builds the app's custom alert dialogs. Each method creates a themed Dialog, inflates one of two
 * layouts, fills the title and info texts, and wires the buttons to small listener classes that
 * keep a reference back to this helper. Those listeners read owner.dialog at click time, close it,
 * and then notify the caller's listener, so they close whichever dialog this helper built most
 * recently. buildDialog returns its dialog unshown, while the other three show it themselves.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sollelix.sollelix.listener.DismissListener;
import com.sollelix.sollelix.listener.RefreshListener;

import us.fh.dating.R;

public class AlertDialogHelper {

	/**
	 * Last dialog built by this helper. Every call reassigns it, and the button listeners read it
	 * when clicked.
	 */
	Dialog dialog;
	TextView titleView;
	TextView infoView;
	TextView okButton;
	TextView cancelButton;
	Activity activity;
	
	/**
	 * Two-button dialog from dialog_layout4 with caller-supplied button texts. OK leads to
	 * okListener.onDismiss and cancel to cancelListener.onRefresh, each after the dialog closes.
	 * The caller must call show on the returned dialog.
	 */
	public Dialog buildDialog(Activity activity, 
			String title, 
			String info, 
			String okButtonText, 
			String cancelButtonText,			
			DismissListener okListener, 
			RefreshListener cancelListener){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout4, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        infoView = (TextView) outerView.findViewById(R.id.info);
        infoView.setText(info);
        okButton = (TextView) outerView.findViewById(R.id.ok);
        cancelButton = (TextView) outerView.findViewById(R.id.cancel);
        // Only this variant tints the cancel button with dialog_gray. The confirm dialog keeps the
        // layout's own colours.
        cancelButton.setBackgroundColor(activity.getResources().getColor(R.color.dialog_gray));
        okButton.setText(okButtonText);
        cancelButton.setText(cancelButtonText);
        okButton.setOnClickListener(new BuildDialogOkListener(this,okListener));
        cancelButton.setOnClickListener(new BuildDialogCancelListener(this,cancelListener));
        dialog.setContentView(outerView);
        // Touches outside the window do not close it, which leaves the buttons as the touch path
        // that dismisses it.
        dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}
	
	/**
	 * Same two-button layout as buildDialog, but the buttons keep the layout's own texts. OK
	 * closes the dialog and calls callback.onDismiss; cancel only closes it, with no callback.
	 */
	public void showConfirmDialog(Activity activity, 
			String title, 
			String info, 
			DismissListener callback){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout4, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        infoView = (TextView) outerView.findViewById(R.id.info);
        infoView.setText(info);
        okButton = (TextView) outerView.findViewById(R.id.ok);
        cancelButton = (TextView) outerView.findViewById(R.id.cancel);        
        okButton.setOnClickListener(new ConfirmDialogOkListener(this,callback));
        cancelButton.setOnClickListener(new ConfirmDialogCancelListener(this));
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}
	
	/**
	 * One-button dialog from dialog_layout3 with a custom button text. The button closes the
	 * dialog, then calls listener.onDismiss.
	 */
	public void showOkDialog(Activity activity, 
			String title, 
			String info, 
			String okButtonText, 
			DismissListener listener){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout3, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        infoView = (TextView) outerView.findViewById(R.id.info);
        infoView.setText(info);
        okButton = (TextView) outerView.findViewById(R.id.ok);
        okButton.setText(okButtonText);
        okButton.setOnClickListener(new OkDialogButtonListener(this,listener));
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}
	
	/**
	 * Same one-button dialog as showOkDialog, except the button keeps the text defined in
	 * dialog_layout3.
	 */
	public void showInfoDialog(Activity activity, 
			String title, 
			String info, 
			DismissListener listener){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout3, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        infoView = (TextView) outerView.findViewById(R.id.info);
        infoView.setText(info);
        okButton = (TextView) outerView.findViewById(R.id.ok);
        okButton.setOnClickListener(new InfoDialogButtonListener(this,listener));
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}
}
