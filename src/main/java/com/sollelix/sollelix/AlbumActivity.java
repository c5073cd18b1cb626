package com.sollelix.sollelix;

import android.view.View;
import android.widget.ImageView;

/**
 * Crops or rotates a picked picture, saves it and broadcasts the upload that uploadType names.
 */
public class AlbumActivity extends BaseActivity {

	// Upload broadcast sent: 0 UploadHead, 1 UploadPrivate, 2 UploadBodyShow, 3 UploadPrivateList,
	// 4 UploadHeadInfo
	int uploadType;

	boolean singleMode;
	View multiLayout;
	View singleLayout;
	ImageView switchIcon;

	View cropLayout;
	int cropSize;
	ImageView imageView;
	boolean rotated;
	ImageView rotateImage;
}
