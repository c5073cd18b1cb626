/*
 * Opens a drop-down under the pager's menu anchor for the post on screen. Another user's post gets
 * a chat menu, and the current user's own post gets a delete window. That window's callback
 * refreshes the list and closes the pager.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.sollelix.sollelix.customview.DeletePopupWindow;
import com.sollelix.sollelix.model.Post;

import us.fh.dating.R;

class BodyShowViewPagerMenuClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	BodyShowViewPagerMenuClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Post item = activity.posts.get(activity.viewPager.getCurrentItem());
		if (item != null)
			if (item.getUserId() != SolleLixApplication.getInstance().getCurrentUserId()) {

				activity.chatPopupMenu = new ChatPopupMenu(activity, item.getUserId());

				// The popup moves right by the anchor width minus the alert width, e.g. a 300 px
				// anchor and a 200 px alert width give 100, so a popup of alert width ends at the
				// anchor's right edge.
				int xOffset = activity.menuAnchor.getWidth() - (int) activity.getResources().getDimension(R.dimen.alert_width);
				activity.chatPopupMenu.showAsDropDown(activity.menuAnchor, xOffset, 0);
			} else {
				int xOffset = activity.menuAnchor.getWidth() - (int) activity.getResources().getDimension(R.dimen.alert_width);
				new DeletePopupWindow(activity, item.getBodyShowId(), new BodyShowViewPagerDeleteCallback(this)).showAsDropDown(activity.menuAnchor,
						xOffset, 0);
			}
	}
}
