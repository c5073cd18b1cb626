/*
 * Runs when the delete confirmation dialog reports dismissal and asks MinePrivatePhotoActivity,
 * reached through the item click listener, to delete the captured photo by id.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.DismissListener;
import com.sollelix.sollelix.model.Photo;

class PhotoDeleteConfirmCallback implements DismissListener {

	final PrivatePhotoItemClickListener owner;
	private final Photo photo;

	PhotoDeleteConfirmCallback(
			PrivatePhotoItemClickListener privatePhotoItemClickListener,
			Photo photo) {
		this.owner = privatePhotoItemClickListener;
		this.photo = photo;
	}

	@Override
	public void onDismiss() {
		owner.owner.deletePhoto(photo .getPhotoId());
	}
}
