/*
 * Pull-to-load-more handler that asks PrivatePhotoActivity for the next page with load type 1, so
 * PrivatePhotoLoadCallback appends the results. It reaches the activity through the callback that
 * installed it.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.customview.PullLoadMoreListener;

class PrivatePhotoLoadMoreListener implements PullLoadMoreListener {
    final PrivatePhotoLoadCallback parent;

    PrivatePhotoLoadMoreListener(PrivatePhotoLoadCallback privatePhotoLoadCallback) {
        this.parent = privatePhotoLoadCallback;
    }

    @Override
    public void onLoadMore() {
        this.parent.activity.loadPhotos(1);
    }
}
