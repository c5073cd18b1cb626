/*
 * Opens the tapped body-show item from the user's summary in BodyShowViewPagerActivity, or toasts
 * user_space_invite_photo_suc when no item exists at that position.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sollelix.sollelix.model.ShowMedia;

import us.fh.dating.R;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
    final UserSpaceActivity activity;

    PhotoItemClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int pos, long rowId) {
        // start bigger picture view
        if (activity.userProfile.getBodyShowSummary().size() > pos && activity.userProfile.getBodyShowSummary().get(pos) != null) {
            // Reached only when pos lies inside getBodyShowSummary and that entry is non-null.
            Intent intent = new Intent(activity, BodyShowViewPagerActivity.class);
            intent.putExtra("WAY", 5);
            // Each summary element is cast to ShowMedia to read its body-show ID.
            intent.putExtra("ID", ((ShowMedia) activity.userProfile.getBodyShowSummary().get(pos)).getBodyShowId());
            // POS is one-based: tapping the first of 5 items (pos 0) sends POS 1 and TOTAL 5.
            intent.putExtra("POS", pos + 1);
            intent.putExtra("TOTAL", activity.userProfile.getBodyShowSummary().size());
            intent.putExtra("USERID", activity.userProfile.getUserId());
            activity.startActivity(intent);
        } else {
            // Reached for an out-of-range position or a null entry.
            Toast.makeText(activity, activity.getResources().getString(R.string.user_space_invite_photo_suc), Toast.LENGTH_LONG).show();
        }
    }
}
