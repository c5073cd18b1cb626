package com.sollelix.sollelix;

import android.media.MediaPlayer;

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
	}
}
