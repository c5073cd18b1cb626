/*
 * Opens MinePrivatePhotoActivity for the owner's profile. The private photos go through
 * DataStore's pending items, and the count and name go as extras. userProfile must already be
 * loaded, because it is read without a check.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;

class PrivatePhotoButtonListener implements View.OnClickListener {
    final MineActivity owner;
    PrivatePhotoButtonListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        DataStore.getInstance().setPendingItems(owner.userProfile.getPrivatePhotos());
        Intent intent = new Intent(owner.activity, MinePrivatePhotoActivity.class);
        intent.putExtra("NUM", owner.userProfile.getPrivatePhotosCount());
        intent.putExtra("NAME", owner.userProfile.getName());
        owner.startActivity(intent);
    }
}
