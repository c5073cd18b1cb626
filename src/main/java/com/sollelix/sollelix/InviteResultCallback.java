/*
 * Turns a status-and-message server reply into a long toast on UserSpaceActivity.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class InviteResultCallback extends StatusMessageCallback
{
    final UserSpaceActivity activity;

    InviteResultCallback(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess(boolean status, String message)
    {
        // A true status shows the user_space_invite_photo_suc resource string and ignores the
        // message; false shows the server message as given.
        if(status) {
            Toast.makeText(activity, activity.getResources().getString(R.string.user_space_invite_photo_suc), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
