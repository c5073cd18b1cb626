/*
 * Handles the choice from PhotoPickClickListener's photo-source dialog; the index is not read, so
 * every choice starts CameraActivity with WAY 4.
 */
package com.sollelix.sollelix;

import android.content.Intent;

import com.sollelix.sollelix.listener.ProgressListener;

class CameraWayListener implements ProgressListener {
    final PhotoPickClickListener owner;

    CameraWayListener(PhotoPickClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int index) {
        Intent intent = new Intent(owner.activity, CameraActivity.class);
        intent.putExtra("WAY", 4);
        owner.activity.startActivity(intent);
    }
}
