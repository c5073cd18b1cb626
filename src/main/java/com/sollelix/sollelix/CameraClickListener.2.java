package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

/**
 * Starts the camera with target 0. cameraTarget records which section a captured image is for.
 */
class CameraClickListener implements View.OnClickListener {
    final MineActivity owner;
    CameraClickListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        owner.cameraTarget = 0;
        Intent intent = new Intent(owner.activity, CameraActivity.class);
        intent.putExtra("WAY", 0);
        owner.activity.startActivity(intent);
    }
}
