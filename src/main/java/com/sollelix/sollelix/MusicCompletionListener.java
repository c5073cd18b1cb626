/*
 * Ends playback of the clip started by MusicPlayRunnable: it dismisses the playback dialog and
 * stops the playing thread's loop.
 */
package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.os.Looper;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {

    final MusicPlayRunnable owner;

    MusicCompletionListener(MusicPlayRunnable musicPlayRunnable) {
        this.owner = musicPlayRunnable;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Runs on the thread whose looper MusicPlayRunnable started, so myLooper returns that
        // loop.
        owner.owner.mediaDialog.dismiss();
        // the playing thread's loop ends with the recording
        Looper.myLooper().quit();
    }
}
