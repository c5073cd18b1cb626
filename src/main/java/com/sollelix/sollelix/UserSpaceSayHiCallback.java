package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

/**
 * Shows the result of a say-hi request as a long Toast on the user space screen.
 */
class UserSpaceSayHiCallback extends StatusMessageCallback
{
    final UserSpaceActivity activity;

    UserSpaceSayHiCallback(UserSpaceActivity activity){
        this.activity = activity;
    }

    /**
     * When success is true, a fixed resource string is shown; otherwise the server message is
     * shown.
     */
    @Override
    public void onSuccess(boolean success, String message)
    {
        if(success) {
            Toast.makeText(activity, activity.getResources().getString(R.string.user_space_say_hi_suc), Toast.LENGTH_LONG).show();
        }else{
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
