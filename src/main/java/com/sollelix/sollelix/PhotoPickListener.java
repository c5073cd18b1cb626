package com.sollelix.sollelix;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.sollelix.sollelix.listener.ResultListener;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.operation.FileUtils;

import java.io.File;

/**
 * Takes the photo source picked in the chat: index 0 ("拍照") opens the camera, which writes to
 * FileUtils.imgTempFileName, and index 1 ("相冊") the album. The index is the request code the
 * chat receives in onActivityResult.
 */
class PhotoPickListener implements ResultListener {
	final ChatSendClickListener owner;

	PhotoPickListener(ChatSendClickListener owner) {
		this.owner = owner;
	}

	/**
	 * The choice arrives through onError, so onResult does nothing.
	 */
	@Override
	public void onResult(Option option) {
	}

	@Override
	public void onError(String choice) {
		// The dialog hands back the chosen text, not its position.
		int index = "拍照".equals(choice) ? 0 : 1;
		// Any text other than exactly "拍照" maps to index 1, the album.
		Intent intent;
		if (index == 0) {
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// With EXTRA_OUTPUT the camera writes the full image to this file, which the chat then
			// reads.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(FileUtils.resolvePath(FileUtils.imgTempFileName))));
		} else {
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		// The index doubles as the request code, so 0 and 1 tell the results apart.
		owner.activity.startActivityForResult(intent, index);
	}
}
