/*
 * Opens a popup for the shown post. Another user's post gets a chat popup for that user. The
 * current user's own post gets a delete popup, whose BodyShowMenuCallback refreshes the lists and
 * closes this screen. Nothing happens until a post is loaded.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.sollelix.sollelix.customview.DeletePopupWindow;

import us.fh.dating.R;

class BodyShowMoreClickListener implements View.OnClickListener {
	final BodyShowActivity activity;

	BodyShowMoreClickListener(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	  if(activity.currentPost!=null)
	  {
	  if(activity.currentPost.getUserId()!=SolleLixApplication.getCurrentUser().getUserId())
		{
		activity.popupMenu = new ChatPopupMenu(activity, activity.currentPost
				.getUserId());
		// The x offset is the anchor's width minus alert_width, e.g. 300 − 200 = 100 px, which
		// shifts the popup right; the float from getDimension is truncated to int.
		activity.popupMenu.showAsDropDown(activity.anchorView, activity.anchorView
				.getWidth()
				- (int) activity.getResources().getDimension(R.dimen.alert_width), 0);
		}
	  else
		{
		  DeletePopupWindow menu = new DeletePopupWindow(activity, activity.currentPost.getBodyShowId(), new BodyShowMenuCallback(this));    
      menu.showAsDropDown(activity.anchorView, activity.anchorView.getWidth()
          - (int) activity.getResources().getDimension(R.dimen.alert_width), 0);
		}
	  }
	}
}
