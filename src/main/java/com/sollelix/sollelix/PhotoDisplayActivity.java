/*
 * Shows the single photo named by the URL extra in a zoomable view, and a tap on it finishes the
 * activity. PhotoDisplayLoadListener is given this activity and follows the load.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.customview.ZoomImageView;
import com.sollelix.sollelix.model.ImageLoadState;

import us.fh.dating.R;

/**
 * One photo full screen; URL holds its address.
 */
public class PhotoDisplayActivity extends BaseActivity {
	/**
	 * Shows the placeholder while the photo loads or after it fails.
	 */
	View rootView;
	int errorTextId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_display);
		rootView = findViewById(R.id.photo_display_root);
		ZoomImageView imageView = (ZoomImageView) findViewById(R.id.photo_display_image);
		// The view gets a fresh ImageLoadState tag before the load starts.
		imageView.setTag(new ImageLoadState());
		imageView.setOnClickListener(v -> finish());
		// A missing URL extra passes null, which the loader treats as an empty URI. The
		// application's default options then show the default avatar instead.
		ImageLoader.getInstance().displayImage(getIntent().getStringExtra("URL"), imageView,
				new PhotoDisplayLoadListener(this));
	}
}
