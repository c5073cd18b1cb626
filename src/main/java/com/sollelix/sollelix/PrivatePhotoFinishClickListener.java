/*
 * Closes MinePrivatePhotoActivity when the bound view is clicked.
 */
package com.sollelix.sollelix;

import android.view.View;

class PrivatePhotoFinishClickListener implements View.OnClickListener {

	final MinePrivatePhotoActivity owner;

	PrivatePhotoFinishClickListener(MinePrivatePhotoActivity minePrivatePhotoActivity) {
		this.owner = minePrivatePhotoActivity;
	}

	@Override
	public void onClick(View view) {
		owner.finish();
	}
}
