package com.sollelix.sollelix.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.util.function.Supplier;

/**
 * Stops voice playback before another recording plays, so two never sound together.
 */
public class VoiceHelper {

	private final Supplier<MediaPlayer> player;

	/** player gives the screen's current player, or null before anything played */
	public VoiceHelper(Supplier<MediaPlayer> player) {
		this.player = player;
	}

	/**
	 * Stops this helper's playback.
	 */
	public void stop() {
		MediaPlayer current = player.get();
		// The supplier may return null before the first playback. A player that is not playing is
		// left as it is.
		if (current != null && current.isPlaying()) {
			current.stop();
		}
	}

	/**
	 * Stops this helper's playback and asks every other player for the audio focus.
	 */
	public void stopAll(Context context) {
		stop();
		AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// With a null listener no focus-change callbacks arrive. The transient gain asks other
		// apps to pause only for a short while.
		audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
	}
}
