package com.sollelix.sollelix;

import android.widget.GridView;

import com.sollelix.sollelix.adapter.PrivatePhotoAdapter;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own private album: an add tile at position 0, then the photos, three to a row. Delete
 * mode lets a tapped photo be removed.
 */
public class MinePrivatePhotoActivity extends BaseActivity {

	List<Photo> photos = new ArrayList<Photo>();
	int photoCount;
	PrivatePhotoAdapter adapter;
	GridView photoGrid;
	int screenWidth;
	boolean deleteMode;
	LoadingDialog loadingDialog = new LoadingDialog();

	void loadPhotos() {
	}

	void deletePhoto(long photoId) {
	}

	void toggleEditMode() {
	}

	void updateGridHeight(GridView grid) {
	}
}
