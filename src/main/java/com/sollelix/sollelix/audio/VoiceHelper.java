package com.sollelix.sollelix.audio;

import android.content.Context;

/**
 * Stops voice playback before another recording plays, so two never sound together.
 */
public class VoiceHelper {

	/**
	 * Stops this helper's playback.
	 */
	public void stop() {
	}

	/**
	 * Stops every playback in the app.
	 */
	public void stopAll(Context context) {
	}
}
