/*
 * Pull-to-refresh handler that resets the activity's page number to 1 and reloads with load type
 * 0, so PrivatePhotoLoadCallback clears the list before adding the new page.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.RefreshListener;

class PrivatePhotoRefreshListener implements RefreshListener {
    final PrivatePhotoLoadCallback parent;

    PrivatePhotoRefreshListener(PrivatePhotoLoadCallback privatePhotoLoadCallback) {
        this.parent = privatePhotoLoadCallback;
    }

    @Override
    public void onRefresh() {
        this.parent.activity.pageNumber = 1;
        this.parent.activity.loadPhotos(0);
    }
}
