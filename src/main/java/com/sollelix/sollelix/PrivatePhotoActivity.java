package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.Window;

import com.sollelix.sollelix.adapter.PhotoUrlGridAdapter;
import com.sollelix.sollelix.customview.RefreshGridView;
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
 * Another user's private photos, a page at a time, with pull to refresh and pull to load more.
 */
public class PrivatePhotoActivity extends BaseActivity {
	/**
	 * Copies of the loaded photos, in page order.
	 */
	List photos = new ArrayList();
	PhotoUrlGridAdapter photoAdapter;
	RefreshGridView refreshView;
	/**
	 * The next page to load; a refresh resets it to 1.
	 */
	int pageNumber = 1;
	int screenWidth;
	int itemPadding;
	int itemCount;

	/**
	 * The URLs of the photos, for the grid; empty entries are skipped.
	 */
	static List buildPhotoUrls(PrivatePhotoActivity activity, List photos) {
		// Order is kept. For example, [p1, null, p2] gives the two URLs of p1 and p2.
		List urls = new ArrayList();
		for (int i = 0; i < photos.size(); i++) {
			if (photos.get(i) != null) {
				urls.add(((Photo) photos.get(i)).getPhotoUrl());
			}
		}
		return urls;
	}

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	long userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_private_photo);
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Three photos per row.
		itemCount = 3;
		// Without an ID extra, photos for user 0 are requested.
		userId = getIntent().getLongExtra("ID", 0);
		refreshView = (RefreshGridView) findViewById(R.id.private_photo_grid);
		findViewById(R.id.back).setOnClickListener(new PrivatePhotoCloseListener(this));
		// Type 0 starts from page 1.
		loadPhotos(0);
	}

	/**
	 * loadType 0 reloads from the first page, anything else loads the next page.
	 */
	public void loadPhotos(int loadType) {
		if (loadType == 0) {
			// Loading more sends pageNumber unchanged; this method never advances it.
			pageNumber = 1;
		}
		Map params = new HashMap();
		params.put(RequestParam.ID.toString(), userId);
		params.put(RequestParam.PAGE.toString(), pageNumber);
		// At most 30 photos a page.
		params.put(RequestParam.COUNT.toString(), 30);
		// The callback gets loadType to tell a reload from a next page.
		apiClient.loadPrivatePhotos(params, this, new PrivatePhotoLoadCallback(this, loadType));
	}
}
