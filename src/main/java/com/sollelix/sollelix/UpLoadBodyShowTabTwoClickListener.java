/*
 * Switches the upload screen to its second tab. It shows the second content and indicator, hides
 * the first ones, and colors the second title blue and the first gray.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

class UpLoadBodyShowTabTwoClickListener implements View.OnClickListener {
    
	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowTabTwoClickListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
    public void onClick(View v) {    
		
		activity.tabTwoContent.setVisibility(View.VISIBLE);
		// The first content is GONE and takes no space, while the first indicator stays INVISIBLE
		// and keeps its place.
		activity.tabOneContent.setVisibility(View.GONE);
		activity.tabOneIndicator.setVisibility(View.INVISIBLE);
		activity.tabTwoIndicator.setVisibility(View.VISIBLE);
		activity.tabTwoTitle.setTextColor(activity.getResources().getColor(R.color.up_blue));
		activity.tabOneTitle.setTextColor(activity.getResources().getColor(R.color.bodyshow_title_gray));
	}
}
