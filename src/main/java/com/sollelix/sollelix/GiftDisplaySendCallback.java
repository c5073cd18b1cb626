/*
 * Handles the server reply to sending a gift from GiftDisplayActivity. On success it shows a
 * confirmation, puts the integral value into the coin label and the stored profile, and closes the
 * screen. On failure it shows the returned tips and keeps the screen open.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.net.StatusCallback;
import com.sollelix.sollelix.model.DataStore;

import us.fh.dating.R;

class GiftDisplaySendCallback extends StatusCallback {
    final GiftDisplayActivity activity;

    GiftDisplaySendCallback(GiftDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(boolean status, String tips, int money, int integral) {
        if (status) {
            Toast.makeText(activity, activity.getResources().getString(R.string.gift_display_suc), Toast.LENGTH_LONG).show();
            activity.coinCountView.setText("" + integral);
            DataStore.getInstance().getUserProfile().setGoldenCoins(integral);
            // Only fromType 0 sends the refresh broadcast that carries the post id.
            if (activity.fromType == 0) {
                Intent intentRef = new Intent();
                intentRef.setAction("com.datame.datame.BodyShowGiftRefresh");
                intentRef.putExtra("ID", activity.targetId);
                activity.sendBroadcast(intentRef);
            }
            activity.finish();
        } else {
            Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
        }
    }
}
