/*
 * Ends voice playback started by UserSpaceVoicePlayRunnable: the play dialog is closed and the
 * current thread's Looper is quit.
 */
package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.os.Looper;

// 播放結束後調用監聽器
class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
    final UserSpaceVoicePlayRunnable runnable;

    PlaybackCompletionListener(UserSpaceVoicePlayRunnable runnable){
        this.runnable = runnable;
    }


    @Override
    public void onCompletion(MediaPlayer arg0)
    {
        // playDialog must already have been created by the runnable before playback completes.
        runnable.activity.playDialog.dismiss();
        // the playing thread's loop ends with the recording
        Looper.myLooper().quit();
    }
}
