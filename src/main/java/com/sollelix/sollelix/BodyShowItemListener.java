/*
 * Handles taps on MineActivity's body-show grid. Position 0 opens the camera to add an entry, and
 * every later position opens the pager viewer on the tapped entry. The two paths send different
 * "WAY" values: 5 for the viewer and 2 for the camera.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.ShowMedia;

class BodyShowItemListener implements AdapterView.OnItemClickListener {
    final MineActivity owner;
    BodyShowItemListener(MineActivity owner) { this.owner = owner; }

    @Override
    public void onItemClick(AdapterView<?> parent, View item, int pos,
                            long id) {
        // Position 0 is the add slot, so an adapter item is looked up only for positions above it.
        if(pos > 0) {
            ShowMedia showMedia = (ShowMedia) owner.bodyShowAdapter.getItem(pos);
            Intent intent = new Intent(owner.activity, BodyShowViewPagerActivity.class);
            intent.putExtra("WAY", 5);
            intent.putExtra("ID", showMedia.getBodyShowId());
            intent.putExtra("POS", pos);
            // TOTAL comes from the profile's body-show summary list, not from the adapter.
            intent.putExtra("TOTAL", owner.userProfile.getBodyShowSummary().size());
            intent.putExtra("USERID", owner.userProfile.getUserId());
            owner.startActivity(intent);
        } else {
            // Three launchers set cameraTarget on the owner before they open the camera: the
            // camera button sets 0, this grid sets 1 and the photo grid sets 2.
            owner.cameraTarget = 1;
            Intent intent2 = new Intent(owner.activity, CameraActivity.class);
            intent2.putExtra("WAY", 2);
            owner.activity.startActivity(intent2);
        }
    }
}
