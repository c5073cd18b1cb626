/*
 * Flips the album screen between a multi-image and a single-image layout on each click, with the
 * activity's singleMode flag deciding both which layout is visible and which switch icon is shown.
 */
package com.sollelix.sollelix;

import android.view.View;

import us.fh.dating.R;

/**
 * 切换相册显示方式  switching album display
 *
 */
class AlbumToggleListener implements View.OnClickListener {
	final AlbumActivity activity;

	AlbumToggleListener(AlbumActivity act) {
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		// The flag is inverted first, so the branch below shows the mode just switched to: from
		// false, one click makes singleMode true and shows the single layout with the album_one
		// icon.
		if (!activity.singleMode) {
			activity.singleMode = true;
		} else {
			activity.singleMode = false;
		}
		
		if (!activity.singleMode) {
			// 多图显示相册
			// multi-graph display album
			activity.multiLayout.setVisibility(View.VISIBLE);
			activity.singleLayout.setVisibility(View.GONE);
			activity.switchIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.album_two));
			
		} else {
			// 单图显示相册
			// single figure show album
			activity.singleLayout.setVisibility(View.VISIBLE);
			activity.multiLayout.setVisibility(View.GONE);
			activity.switchIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.album_one));
			
		}
	}
}
