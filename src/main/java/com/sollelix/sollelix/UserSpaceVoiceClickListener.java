/*
 * Plays the profile's voice recording on click, after stopping all other audio through
 * voiceHelper. Nothing happens if the profile is not loaded or its recording string is empty.
 */
package com.sollelix.sollelix;

import android.view.View;

class UserSpaceVoiceClickListener implements View.OnClickListener
{
    final UserSpaceActivity activity;

    UserSpaceVoiceClickListener(UserSpaceActivity activity){
        this.activity = activity;
    }



    @Override
    public void onClick(View arg0) {
        // if voice tag exists
        if (activity.userProfile != null && !activity.userProfile.getRecording().isEmpty()) {
            //停止正在播放的音頻
            activity.voiceHelper.stopAll(activity);
            //播放對方语音介绍
            activity.playRecording();
        }
    }
}
