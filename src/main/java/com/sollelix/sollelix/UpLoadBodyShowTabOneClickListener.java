/*
 * Switches the upload screen to its first tab. It shows the first content and indicator, hides the
 * second ones, and colors the first title blue and the second gray.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

class UpLoadBodyShowTabOneClickListener implements View.OnClickListener {
    
	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowTabOneClickListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
    public void onClick(View v) {    
		// The other tab's content is GONE so it takes no layout space, while its indicator is only
		// INVISIBLE.
		activity.tabTwoContent.setVisibility(View.GONE);
		activity.tabOneContent.setVisibility(View.VISIBLE);
		activity.tabOneIndicator.setVisibility(View.VISIBLE);
		activity.tabTwoIndicator.setVisibility(View.INVISIBLE);
		activity.tabOneTitle.setTextColor(activity.getResources().getColor(R.color.up_blue));
		activity.tabTwoTitle.setTextColor(activity.getResources().getColor(R.color.bodyshow_title_gray));
    }

}
