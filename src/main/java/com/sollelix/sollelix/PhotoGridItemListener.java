/*
 * Handles taps on MineActivity's photo grid. Position 0 opens the camera with cameraTarget 2 and
 * WAY 1. Every other position opens the private photo list, which is the same start
 * PrivatePhotoButtonListener performs.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.DataStore;

class PhotoGridItemListener implements AdapterView.OnItemClickListener {
    final MineActivity owner;
    PhotoGridItemListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onItemClick(AdapterView<?> parent, View item, int pos, long id) {
        if(pos > 0) {
            // The photos travel through DataStore's pending items, while the count and the name go
            // as extras. The tapped position is not passed.
            DataStore.getInstance().setPendingItems(owner.userProfile.getPrivatePhotos());
            Intent intent = new Intent(owner.activity, MinePrivatePhotoActivity.class);
            intent.putExtra("NUM", owner.userProfile.getPrivatePhotosCount());
            intent.putExtra("NAME", owner.userProfile.getName());
            owner.startActivity(intent);
        } else {
            owner.cameraTarget = 2;
            Intent intent2 = new Intent(owner.activity, CameraActivity.class);
            intent2.putExtra("WAY", 1);
            owner.activity.startActivity(intent2);
        }
    }
}
