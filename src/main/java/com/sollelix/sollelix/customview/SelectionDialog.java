/*
 * Shows themed list dialogs from dialog_layout1 in three variants: area options from the
 * application, a list of strings, and a list of strings that reports only the tapped index. Each
 * variant stores its new dialog in the dialog field, and the row click listeners dismiss that
 * field before calling back. One instance therefore serves one visible dialog at a time. The first
 * two variants look the tapped row up in the same list given to the adapter; the third passes only
 * the position.
 */
package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.adapter.StringListAdapter;
import com.sollelix.sollelix.adapter.OptionListAdapter;
import com.sollelix.sollelix.listener.ProgressListener;
import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

public class SelectionDialog {
	/**
	 * Most recent dialog. The row click listeners dismiss whatever this holds when a row is
	 * tapped.
	 */
	Dialog dialog;
	TextView titleView;
	ListView listView;
	/**
	 * Starts as an empty list, but showAdapterDialog replaces it through loadItems.
	 * AdapterItemClickListener indexes this field, so it must still be the adapter's list when a
	 * row is tapped.
	 */
	List items = new ArrayList<Option>();
	Activity activity;
	public void loadItems(){
		// Takes the area list held by the application singleton, with whatever it contains at call
		// time.
		items = SolleLixApplication.getInstance().getAreaList();
	}
	/**
	 * Lists the application's area options. A tap closes the dialog and returns the Option at that
	 * row to callback.onResult.
	 */
	public void showAdapterDialog(Activity activity, String title, ResultListener callback){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout1, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        listView = (ListView)outerView.findViewById(R.id.listView);
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        // Loaded before the adapter is built, because the adapter is given the list that this call
        // puts in items.
        loadItems();
        OptionListAdapter adapter = new OptionListAdapter(activity,items);
        
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterItemClickListener(this, callback));
        dialog.show();
	}
	
	/**
	 * Lists the given strings. A tap closes the dialog and passes the string at that row to the
	 * callback through StringItemClickListener.
	 */
	public void showListDialog(Activity activity, String title, List resources, ResultListener callback){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout1, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        titleView.setText(title);
        listView = (ListView)outerView.findViewById(R.id.listView);
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        
        StringListAdapter stringAdapter = new StringListAdapter(activity,resources);        
        listView.setAdapter(stringAdapter);
        listView.setOnItemClickListener(new StringItemClickListener(this, callback, resources));
        dialog.show();
	}
	
	/**
	 * Like showListDialog, but it reports the zero-based row index through callback.onProgress.
	 */
	public void showIndexedDialog(Activity activity, String title, List resources, ProgressListener callback){
		this.activity = activity;
		dialog = new Dialog(activity,R.style.myDialogTheme);
		LayoutInflater mInflater = LayoutInflater.from(activity);
        View outerView = mInflater.inflate(R.layout.dialog_layout1, null);
        titleView = (TextView) outerView.findViewById(R.id.title);
        ImageView imageView = (ImageView)outerView.findViewById(R.id.imageView1);
        // A null title hides both the title text and imageView1 instead of showing an empty
        // header.
        if(title!=null)
        	titleView.setText(title);
        else{
        	titleView.setVisibility(View.GONE);
        	imageView.setVisibility(View.GONE);
        }
        listView = (ListView)outerView.findViewById(R.id.listView);
        dialog.setContentView(outerView);
        dialog.setCanceledOnTouchOutside(false);
        
        StringListAdapter stringAdapter = new StringListAdapter(activity,resources);        
        listView.setAdapter(stringAdapter);
        listView.setOnItemClickListener(new IndexItemClickListener(this, callback));
        dialog.show();
	}
	

}
