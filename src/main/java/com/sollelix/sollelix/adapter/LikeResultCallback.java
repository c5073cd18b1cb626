/*
 * Reports the outcome of a like: on success it shows the like_successful toast and, when built
 * with nextAuto set, advances to the next card; otherwise it shows the returned message as a toast
 * and stays on the current card.
 */
package com.sollelix.sollelix.adapter;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class LikeResultCallback extends StatusMessageCallback
{
    final LikeCardAdapter owner;
    private final boolean advanceOnSuccess;
    LikeResultCallback(LikeCardAdapter owner, boolean nextAuto)
    {
        this.owner = owner;
        this.advanceOnSuccess = nextAuto;
    }
    @Override
    public void onSuccess(boolean success, String message)
    {
        if (success) {
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.like_successful), Toast.LENGTH_LONG).show();
            if (advanceOnSuccess) {
                owner.advance();
            }
        } else {
            Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
        }
    }


}
