/*
 * Downloads the profile's recording and plays it on the thread that runs it, showing a dialog
 * while playing. Looper.prepare gives the thread a message loop so MediaPlayer can deliver its
 * completion event here. Looper.loop then blocks until PlaybackCompletionListener quits it.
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

// 播放語音信息
class UserSpaceVoicePlayRunnable implements Runnable
{
    final UserSpaceActivity activity;

    UserSpaceVoicePlayRunnable(UserSpaceActivity activity){
        this.activity = activity;
    }


    @Override
    public void run()
    {
        // 在新線程中初始化消息對象
        Looper.prepare();

        String recording = activity.userProfile.getRecording();
        // The file name is the text after the last '/': "a/b/c.amr" gives "c.amr". With no '/', p
        // is -1 and the whole string is used.
        int p = recording.lastIndexOf("/");
        String fileName = recording.substring(p + 1);
        fileName = AudioDownloader.downloadAudio(recording, fileName);
        Log.i("voicetrace", "fileName = " + fileName);

        File file = new File(fileName);

        // A missing file is reported on the UI thread, and this thread returns without entering
        // the loop.
        if(!file.exists()){
            activity.runOnUiThread(() -> Toast.makeText(activity, "沒有音樂文件！", Toast.LENGTH_SHORT).show());
        } else {
            //停止原有的播放
            activity.voiceHelper.stop();

            //播放時顯示对话框
            activity.playDialog = PlaybackDialog.create(activity, activity.dialogMessage);
            activity.playDialog.show();

            //播放音頻
            activity.mediaPlayer = MediaPlayer.create(activity, Uri.parse(fileName));
            activity.mediaPlayer.setLooping(false);
            activity.mediaPlayer.start();
            //內容播放完成時的監聽器
            activity.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

            // 开始消息循环
            Looper.loop();
        }
    }
}
