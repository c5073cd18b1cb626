/*
 * Shows the user's own private photos in a grid and lets one be deleted. Loading goes through
 * ApiClient with PhotoListCallback, and deleting goes through deletePhoto with
 * PhotoDeleteResultCallback. Both callbacks, like the click listeners and the broadcast receiver,
 * are handed this activity and work on its fields. The receiver listens for the UploadPrivateList
 * action from onCreate until onDestroy. deleteMode changes only through toggleEditMode.
 */
package com.sollelix.sollelix;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.PrivatePhotoAdapter;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.Photo;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The user's own private album: an add tile at position 0, then the photos, three to a row. Delete
 * mode lets a tapped photo be removed.
 */
public class MinePrivatePhotoActivity extends BaseActivity {

	List<Photo> photos = new ArrayList<Photo>();
	/**
	 * Read from the NUM extra; it is 0 when the caller leaves it out.
	 */
	int photoCount;
	PrivatePhotoAdapter adapter;
	GridView photoGrid;
	int screenWidth;
	/**
	 * Starts false; each toggleEditMode call flips it, so two taps on the edit button return to
	 * normal mode.
	 */
	boolean deleteMode;
	LoadingDialog loadingDialog = new LoadingDialog();

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	PrivateListBroadcastReceiver receiver = new PrivateListBroadcastReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_private_photo);
		SolleLixApplication.getInstance().addActivity(this);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		photoCount = getIntent().getIntExtra("NUM", 0);
		((TextView) findViewById(R.id.mine_private_title)).setText(getIntent().getStringExtra("NAME"));
		photoGrid = (GridView) findViewById(R.id.mine_private_grid);
		findViewById(R.id.back).setOnClickListener(new PrivatePhotoFinishClickListener(this));
		findViewById(R.id.mine_private_edit).setOnClickListener(new PrivatePhotoEditClickListener(this));
		photoGrid.setOnItemClickListener(new PrivatePhotoItemClickListener(this));
		// Registered as not exported, so only broadcasts sent from inside this app reach it. The
		// matching unregisterReceiver in onDestroy must stay, or the receiver outlives the
		// activity.
		registerReceiver(receiver, new IntentFilter("com.sollelix.sollelix.UploadPrivateList"), Context.RECEIVER_NOT_EXPORTED);
		loadPhotos();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	void loadPhotos() {
		// Sends an empty parameter map, so the request names no user or page.
		apiClient.loadPrivatePhotos(new HashMap(), this, new PhotoListCallback(this));
	}

	void deletePhoto(long photoId) {
		Map params = new HashMap();
		// The id goes in as a long under the PHOTOID key.
		params.put(RequestParam.PHOTOID.toString(), photoId);
		apiClient.deletePrivatePhoto(params, this, new PhotoDeleteResultCallback(this));
	}

	void toggleEditMode() {
		deleteMode = !deleteMode;
	}

	/**
	 * Sizes the grid to hold every row: the add tile and the photos, three to a row.
	 */
	void updateGridHeight(GridView grid) {
		ViewGroup.LayoutParams params = grid.getLayoutParams();
		// The tile count is the photos plus the add tile, and adding 2 before the integer division
		// rounds the rows up. Each row is a square a third of the screen wide. For example, 5
		// photos on a 1080-pixel screen give (5+1+2)/3 = 2 rows of 360 pixels, so the height is
		// 720.
		params.height = (photos.size() + 1 + 2) / 3 * (screenWidth / 3);
		grid.setLayoutParams(params);
	}
}
