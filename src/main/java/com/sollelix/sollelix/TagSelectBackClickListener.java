/*
 * Finishes the tag selection screen without reporting any tags when its back control is clicked.
 */
package com.sollelix.sollelix;

import android.view.View;

class TagSelectBackClickListener implements View.OnClickListener {

	final TagSelectActivity activity;
	
	TagSelectBackClickListener(TagSelectActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
