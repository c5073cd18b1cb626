package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.PrivatePhotoAdapter2;
import com.sollelix.sollelix.customview.RefreshGridView;
import com.sollelix.sollelix.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's private photos, a page at a time, with pull to refresh and pull to load more.
 */
public class PrivatePhotoActivity extends BaseActivity {
	/**
	 * Copies of the loaded photos, in page order.
	 */
	List photos = new ArrayList();
	PrivatePhotoAdapter2 photoAdapter;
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
	static List buildPhotoIcons(PrivatePhotoActivity activity, List photos) {
		List urls = new ArrayList();
		for (int i = 0; i < photos.size(); i++) {
			if (photos.get(i) != null) {
				urls.add(((Photo) photos.get(i)).getPhotoUrl());
			}
		}
		return urls;
	}

	public void loadPhotos(int loadType) {
	}
}
