/*
 * Downloads the profile's voice recording on a worker thread and plays it while a playback dialog
 * is shown. The thread prepares its own looper so the player's completion callback is delivered to
 * it. MusicCompletionListener then quits that looper, which returns from Looper.loop and ends run.
 * If the downloaded file is missing, a toast is posted to the UI thread and run returns without
 * looping.
 */
package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.audio.AudioDownloader;
import com.sollelix.sollelix.customview.PlaybackDialog;

import java.io.File;

class MusicPlayRunnable implements Runnable {

    final MineActivity owner;

    MusicPlayRunnable(MineActivity mineActivity) {
        this.owner = mineActivity;
    }

    @Override
    public void run() {
        Looper.prepare();
        Log.e("", owner.userProfile.getRecording() + "");
        String url = owner.userProfile.getRecording();
        // The local file name is the URL's last path segment, so ".../v/a.amr" gives "a.amr".
        String fileName = AudioDownloader.downloadAudio(url, url.substring(url.lastIndexOf("/") + 1));
        Log.i("jdoe", "fileName = " + fileName);

        File file = new File(fileName);
        if(!file.exists()){
            owner.activity.runOnUiThread(() -> Toast.makeText(owner.activity , "\u6c92\u6709\u97f3\u6a02\u6587\u4ef6\uff01" , Toast.LENGTH_SHORT).show());
            return ;
        }
        owner.musicPlayer.stop();

        owner.mediaDialog = PlaybackDialog.create(owner.activity, owner.loadingMessage);
        owner.mediaDialog.show();
        owner.mediaPlayer = MediaPlayer.create(owner.activity, Uri.parse(fileName));
        owner.mediaPlayer.setLooping(false);
        owner.mediaPlayer.start();

        owner.mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));

        // Blocks here to deliver the completion callback, which ends the loop.
        Looper.loop();
    }
}
