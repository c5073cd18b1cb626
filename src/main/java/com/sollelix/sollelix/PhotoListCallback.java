/*
 * Fills MinePrivatePhotoActivity's grid from a fetched photo list. The activity's list is
 * replaced, the adapter is created on the first result and updated after that, and the grid height
 * is recomputed.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.adapter.PrivatePhotoAdapter;
import com.sollelix.sollelix.net.PrivatePhotosCallback;

import java.util.List;

class PhotoListCallback extends PrivatePhotosCallback {

	final MinePrivatePhotoActivity owner;

	PhotoListCallback(MinePrivatePhotoActivity photoActivity) {
		this.owner = photoActivity;
	}

	@Override
	public void onSuccess(List photos) {
		Log.e("", "相册尺寸：" + photos.size());

		owner.photos.clear();
		owner.photos.addAll(photos);

		if (owner.adapter == null) {
			// Each cell is a third of the screen width, so 1080 px gives 360 px cells.
			int width = owner.screenWidth /3;
			owner.adapter = new PrivatePhotoAdapter(owner, photos, width);
			owner.photoGrid.setAdapter(owner.adapter);
		} else {
			owner.adapter.setData(photos);
		}
		owner. updateGridHeight(owner.photoGrid);
	}
}
