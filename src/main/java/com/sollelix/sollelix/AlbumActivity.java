/*
 * Lists the device's images, newest first, both as square grid tiles and as one picture a row,
 * with one pick handler for both. Picking an image decodes it into picked and shows it scaled to
 * cover a square frame as wide as the screen. rotate swaps in a copy of picked turned a quarter
 * and shows it in a second view; rotated records which of the two views holds the picture. Back,
 * toggle, zoom and upload are handled by listener objects that are given this activity.
 */
package com.sollelix.sollelix;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.sollelix.sollelix.customview.AlbumImage;
import com.sollelix.sollelix.customview.DrawImageView;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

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

	// paths of the device's images, newest first
	List<String> images = new ArrayList<String>();
	Bitmap picked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to be called before setContentView, so it comes first here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);
		SolleLixApplication.getInstance().addActivity(this);
		uploadType = getIntent().getIntExtra("WAY", 0);
		// Screen width in pixels; the crop frame is made this tall below, so the frame is square.
		cropSize = getResources().getDisplayMetrics().widthPixels;
		multiLayout = findViewById(R.id.album_grid);
		singleLayout = findViewById(R.id.album_list);
		switchIcon = (ImageView) findViewById(R.id.album_switch);
		cropLayout = findViewById(R.id.album_crop_layout);
		imageView = (ImageView) findViewById(R.id.album_crop_image);
		rotateImage = (ImageView) findViewById(R.id.album_rotate_image);
		findViewById(R.id.album_crop_frame).getLayoutParams().height = cropSize;

		findViewById(R.id.back).setOnClickListener(new AlbumBackClickListener(this));
		switchIcon.setOnClickListener(new AlbumToggleListener(this));
		imageView.setOnTouchListener(new ZoomTouchListener(this));
		findViewById(R.id.album_rotate).setOnClickListener(v -> rotate());
		findViewById(R.id.album_upload).setOnClickListener(new ScreenshotUploadListener(this));

		// Only the DATA column is asked for, so getString(0) below reads the file path; DATE_ADDED
		// descending puts the newest first.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// With no cursor the list stays empty and both views show nothing.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				images.add(cursor.getString(0));
			}
			cursor.close();
		}
		// Both adapters index the same images list, so one handler serves the grid and the list.
		AdapterView.OnItemClickListener pick = (parent, view, position, id) -> crop(images.get(position));
		((GridView) multiLayout).setAdapter(new ImageAdapter(false));
		((GridView) multiLayout).setOnItemClickListener(pick);
		((ListView) singleLayout).setAdapter(new ImageAdapter(true));
		((ListView) singleLayout).setOnItemClickListener(pick);
	}

	/**
	 * Shows the picked picture in the square crop frame, scaled to cover it and centred.
	 */
	void crop(String path) {
		picked = BitmapFactory.decodeFile(path);
		if (picked == null) {
			return;
		}
		// Cover scaling: for a 1080 px frame and a 2000x1000 picture, scale = max(0.54, 1.08) =
		// 1.08, giving 2160x1080; the translate is ((1080-2160)/2, 0) = (-540, 0), so the picture
		// fills the frame and is centred.
		float scale = Math.max((float) cropSize / picked.getWidth(), (float) cropSize / picked.getHeight());
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		matrix.postTranslate((cropSize - picked.getWidth() * scale) / 2, (cropSize - picked.getHeight() * scale) / 2);
		imageView.setImageBitmap(picked);
		imageView.setImageMatrix(matrix);
		rotated = false;
		imageView.setVisibility(View.VISIBLE);
		rotateImage.setVisibility(View.GONE);
		cropLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Turns the picked picture a quarter further; the turned picture is saved whole.
	 */
	void rotate() {
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		// Each call turns the current picked bitmap, so turns add up: 2000x1000 becomes 1000x2000,
		// and four calls bring it back upright; the last argument asks for filtered resampling.
		picked = Bitmap.createBitmap(picked, 0, 0, picked.getWidth(), picked.getHeight(), matrix, true);
		rotateImage.setImageBitmap(picked);
		rotated = true;
		imageView.setVisibility(View.GONE);
		rotateImage.setVisibility(View.VISIBLE);
	}

	/** The device's images: square tiles in the grid, one fitted picture a row in the list. */
	class ImageAdapter extends BaseAdapter {
		final boolean single;

		ImageAdapter(boolean single) {
			this.single = single;
		}

		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			return images.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView view = (ImageView) convertView;
			if (view == null) {
				// A view is built only when there is no recycled one; a list row is screen-wide
				// and cropSize tall, a grid tile is cropSize/3 square, 360 px on a 1080 px screen.
				view = single ? new AlbumImage(AlbumActivity.this) : new DrawImageView(AlbumActivity.this);
				int size = single ? cropSize : cropSize / 3;
				view.setLayoutParams(new AbsListView.LayoutParams(single ? AbsListView.LayoutParams.MATCH_PARENT : size, size));
				view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at a quarter of each side, a sixteenth of the pixels: a 4000x3000 photo
			// comes out 1000x750; the file is decoded again each time a view is bound.
			options.inSampleSize = 4;
			view.setImageBitmap(BitmapFactory.decodeFile(images.get(position), options));
			return view;
		}
	}
}
