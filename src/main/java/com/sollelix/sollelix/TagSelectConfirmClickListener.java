/*
 * Confirms tag selection. It passes the activity's selectedTags to the list listener registered in
 * DataStore, if one is set, and then finishes the screen in either case.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.model.DataStore;

class TagSelectConfirmClickListener implements View.OnClickListener {

	final TagSelectActivity activity;
	
	TagSelectConfirmClickListener(TagSelectActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) 
	{
		if (DataStore.getInstance().getListListener() != null)
			DataStore.getInstance().getListListener().onListLoaded(activity.selectedTags);
		activity.finish();
	}
}
