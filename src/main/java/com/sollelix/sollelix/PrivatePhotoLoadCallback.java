/*
 * Handles one page of private photos for PrivatePhotoActivity. Load type 0 is a refresh that
 * empties the photo list and ends the refresh indicator; any other type appends and ends the
 * load-more indicator. The first time results arrive, it creates the grid adapter and attaches the
 * load-more and refresh listeners, which call back into activity.loadPhotos. Later results just
 * pass the rebuilt URL list to updateItems.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.adapter.PhotoUrlGridAdapter;
import com.sollelix.sollelix.model.Photo;
import com.sollelix.sollelix.net.PrivatePhotosCallback;

import java.util.List;

class PrivatePhotoLoadCallback extends PrivatePhotosCallback {
    final PrivatePhotoActivity activity;
    /**
     * 0 for a refresh and 1 for load more, as the two listeners below pass it.
     */
    private final int loadType;

    PrivatePhotoLoadCallback(PrivatePhotoActivity activity, int loadType) {
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(List photos) {
        if (this.loadType == 0) {
            Log.e("", String.valueOf(photos));
            this.activity.photos.clear();
            this.activity.refreshView.finishRefresh();
        } else {
            this.activity.refreshView.finishLoadMore();
        }
        // Advances on every onSuccess call, even for an empty page.
        this.activity.pageNumber++;
        // A null or empty page leaves the adapter unchanged, except on a refresh, which shows the
        // cleared list.
        if (photos != null && (photos.size() > 0 || this.loadType == 0)) {
            for (int i = 0; i < photos.size(); i++) {
                // Each photo is cloned before it joins the activity's list.
                this.activity.photos.add(((Photo) photos.get(i)).clone());
            }
            if (this.activity.photoAdapter == null) {
                this.activity.photoAdapter = new PhotoUrlGridAdapter(this.activity,
                        PrivatePhotoActivity.buildPhotoUrls(this.activity, this.activity.photos),
                        this.activity.screenWidth / 3, this.activity.itemPadding, this.activity.itemCount);
                this.activity.refreshView.setAdapter(this.activity.photoAdapter);
                this.activity.refreshView.setOnLoadMoreListener(new PrivatePhotoLoadMoreListener(this));
                this.activity.refreshView.setOnRefreshListener(new PrivatePhotoRefreshListener(this));
                // Returning here skips updateItems, since the new adapter already holds the list.
                return;
            }
            this.activity.photoAdapter.updateItems(PrivatePhotoActivity.buildPhotoUrls(this.activity, this.activity.photos));
        }
    }
}
