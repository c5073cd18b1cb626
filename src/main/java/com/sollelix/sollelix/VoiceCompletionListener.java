package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.os.Looper;

/**
 * Closes the playback dialog when the recording ends.
 */
class VoiceCompletionListener
		implements android.media.MediaPlayer.OnCompletionListener
{
	final VoicePlayRunnable owner;

	VoiceCompletionListener(VoicePlayRunnable owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp)
	{
		owner.activity.playDialog.dismiss();
		// the player and the playing thread's loop end with the recording
		mp.release();
		Looper.myLooper().quit();
	}
}
