/*
 * Opens the camera from MineActivity's camera button with WAY 0, after setting the owner's
 * cameraTarget to 0. The two grid listeners use 1 and 2 for the same field.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class CameraButtonListener implements View.OnClickListener {
    final MineActivity owner;
    CameraButtonListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        owner.cameraTarget = 0;
        Intent intent = new Intent(owner.activity, CameraActivity.class);
        intent.putExtra("WAY", 0);
        owner.activity.startActivity(intent);
    }
}
