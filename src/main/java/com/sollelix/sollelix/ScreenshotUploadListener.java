package com.sollelix.sollelix;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.sollelix.sollelix.operation.FileUtils;

import us.fh.dating.R;

class ScreenshotUploadListener
		implements android.view.View.OnClickListener
{
	final AlbumActivity activity;

	ScreenshotUploadListener(AlbumActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		// Captures the crop screen's image, saves it to the crop file, broadcasts the upload type
		// and leaves the album screens. An unrotated image is taken from the crop layout and cut
		// below the title bar. A rotated image is saved from the rotated view as it is.
		Bitmap bm = null;
		if (!activity.rotated) {
			activity.cropLayout.setDrawingCacheEnabled(true);
			bm = Bitmap.createBitmap(activity.cropLayout.getDrawingCache());
			activity.cropLayout.setDrawingCacheEnabled(false);
		} else {
			activity.rotateImage.setDrawingCacheEnabled(true);
			bm = Bitmap.createBitmap(activity.rotateImage.getDrawingCache());
			activity.rotateImage.setDrawingCacheEnabled(false);
		}
		if (bm != null) {
			if (!activity.rotated) {
				int h = (int) SolleLixApplication.getContext().getResources().getDimension(R.dimen.title_height);
				Log.i("", "rotaBitmap.getWidth() = " + bm.getWidth() + " rotaBitmap.getHeight() = " + bm.getHeight());
				// the crop height is clipped so it never runs past the bottom of the captured bitmap
				int cropHeight = activity.cropSize + h >= bm.getHeight() ? bm.getHeight() - h : activity.cropSize;
				// The cut skips the title bar; e.g. cropSize 720 and h 96 give 720 by 720 from a
				// 1200 px capture, but 720 by 684 from a 780 px one, since 720 + 96 >= 780.
				Bitmap result = Bitmap.createBitmap(bm, 0, h, activity.cropSize, cropHeight);
				FileUtils.saveBitmap(result, FileUtils.imgCropFileName);
				// The cut bitmap is recycled after saving, apart from the full capture recycled
				// below.
				if (!result.isRecycled()) {
					result.recycle();
				}
			} else {
				FileUtils.saveBitmap(bm, FileUtils.imgCropFileName);
			}
			if (!bm.isRecycled()) {
				bm.recycle();
			}
			Intent intent = new Intent();
			// uploadType 0 to 4 picks the action; any other value leaves the intent without one.
			if (activity.uploadType == 0) {
				intent.setAction("com.sollelix.sollelix.UploadHead");
			} else if (activity.uploadType == 1) {
				intent.setAction("com.sollelix.sollelix.UploadPrivate");
			} else if (activity.uploadType == 2) {
				intent.setAction("com.sollelix.sollelix.UploadBodyShow");
			} else if (activity.uploadType == 3) {
				intent.setAction("com.sollelix.sollelix.UploadPrivateList");
			} else if (activity.uploadType == 4) {
				intent.setAction("com.sollelix.sollelix.UploadHeadInfo");
			}
			activity.sendBroadcast(intent);
			// Closes the picker screens, the album and the camera before it, after the broadcast.
			SolleLixApplication.getInstance().goBack();
			SolleLixApplication.getInstance().goBack();
		}
	}
}
