/*
 * Plays a post's voice recording on a worker thread. It downloads the file, named after the last
 * path segment of the URL. If the file is missing it shows a toast on the UI thread. Otherwise it
 * stops the mic player, shows a playback dialog and plays the file on this thread's looper, which
 * the completion listener quits when playback ends.
 */
package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.audio.AudioDownloader;
import com.sollelix.sollelix.customview.PlaybackDialog;
import com.sollelix.sollelix.model.Post;

import java.io.File;

class VoicePlayRunnable
		implements Runnable
{
	final BodyShowViewPagerActivity activity;

	private final Post item;

	VoicePlayRunnable(BodyShowViewPagerActivity activity, Post item)
	{
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void run()
	{
		// A looper is prepared so this thread can run a message loop while the player plays.
		Looper.prepare();
		String url = item.getRecordingUrl();
		// The local name is the part after the last slash, e.g. a URL ending in /voice/a.mp3 gives
		// a.mp3.
		String fileName = AudioDownloader.downloadAudio(url, url.substring(url.lastIndexOf("/") + 1));
		Log.i("devuser", "fileName = " + fileName);
		File file = new File(fileName);
		if (!file.exists()) {
			// The toast is posted to the UI thread because this code runs on a worker thread.
			activity.runOnUiThread(() -> Toast.makeText(activity, "沒有音樂文件！", Toast.LENGTH_SHORT).show());
		} else {
			// 先把话筒那个停止播放之后再播放音乐并显示播放音乐的进度框
			activity.micPlayer.stop();
			activity.playDialog = PlaybackDialog.create(activity, activity.loadingMessage);
			activity.playDialog.show();
			activity.mediaPlayer = MediaPlayer.create(activity, Uri.parse(fileName));
			activity.mediaPlayer.setLooping(false);
			activity.mediaPlayer.start();
			activity.mediaPlayer.setOnCompletionListener(new VoiceCompletionListener(this));
			// Looper.loop blocks this thread until the recording ends and the looper quits; on the
			// missing-file path it is never started.
			Looper.loop();
		}
	}
}
