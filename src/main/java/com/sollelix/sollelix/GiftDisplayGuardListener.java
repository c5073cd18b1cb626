/*
 * Same navigation as GiftDisplayClickListener, opening the gift display screen with WAY 0 and the
 * shown post's ID, but only once the activity has userInfo; before that, clicks do nothing.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

/**
 * 礼物管理跳转链接响应
 *
 */
class GiftDisplayGuardListener implements View.OnClickListener {
	final BodyShowActivity activity;

	GiftDisplayGuardListener(BodyShowActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		if(activity.userInfo != null){
			Intent displayIntent = new Intent(activity, GiftDisplayActivity.class);
			displayIntent.putExtra("WAY", 0); // gift management entry: the gift goes to the post shown

			displayIntent.putExtra("ID", activity.currentPost.getBodyShowId());
			activity.startActivity(displayIntent);
		}
	}
}
