/*
 * Receives the loaded user detail from the network and shows it on UserSpaceActivity; a null
 * profile is ignored and the old one stays.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.UserProfileCallback;

//網絡請求返回callback
class UserLoadCallback extends UserProfileCallback
{
    final UserSpaceActivity activity;

    UserLoadCallback(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess(UserDetail profile)
    {
        if(profile != null){
            // Stored first because refreshViews takes no argument and works from the activity's
            // state.
            activity.userProfile = profile;
            activity.showUserProfile(activity.userProfile);
            activity.refreshViews();
        }
    }
}
