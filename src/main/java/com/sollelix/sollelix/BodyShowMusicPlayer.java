package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.sollelix.sollelix.audio.AudioDownloader;

import java.io.File;

/**
 * Downloads and plays the current post's recording on a background thread.
 */
class BodyShowMusicPlayer implements Runnable {
	final BodyShowActivity activity;

	BodyShowMusicPlayer(BodyShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Looper.prepare lets this thread show a Toast.
		Looper.prepare();
		String url = activity.currentPost.getRecordingUrl();
		// The local file name is the last path segment of the URL.
		String filename = url.substring(url.lastIndexOf("/") + 1);

		String fileName = AudioDownloader.downloadAudio(url, filename);

		Log.i("keanbin", "fileName = " + fileName);
		File recordingFile = new File(fileName);
		if (!recordingFile.exists()) {
			activity.runOnUiThread(() -> Toast.makeText(activity, "沒有音樂文件！",
					Toast.LENGTH_SHORT).show());
		} else {
			activity.actionHelper.reset();
			activity.mediaPlayer = MediaPlayer.create(activity,
					Uri.parse(fileName));
			// a file the player can't open plays nothing
			if (activity.mediaPlayer == null)
				return;
			activity.mediaPlayer.setLooping(false);
			activity.mediaPlayer.start();
			activity.mediaPlayer.setOnCompletionListener(mp -> Looper.myLooper().quit());
			// The loop keeps the thread alive while the recording plays. It only runs when the
			// file exists.
			Looper.loop();
		}
	}
}
