/*
 * Toggles the activity's edit mode, then passes the new deleteMode to the adapter so it sees the
 * updated flag, then recomputes the grid height.
 */
package com.sollelix.sollelix;

import android.view.View;

class PrivatePhotoEditClickListener implements View.OnClickListener {

	final MinePrivatePhotoActivity owner;

	PrivatePhotoEditClickListener(MinePrivatePhotoActivity minePrivatePhotoActivity) {
		this.owner = minePrivatePhotoActivity;
	}

	@Override
	public void onClick(View view) {
		owner.toggleEditMode();
		owner.adapter.setDeleteMode(owner.deleteMode);
		owner.updateGridHeight(owner.photoGrid);
	}
}
