package com.sollelix.sollelix.manager;

import android.content.Context;

import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.listener.ResponseListener;
import com.sollelix.sollelix.listener.StatusCodeListener;

/**
 * Uploads local files (head and private photos, body-show images, voice recordings) and sends
 * voice messages in a chat.
 */
public class ChatVoiceSender {

	/**
	 * Uploads the file at path as the given type; the listener gets the updated profile.
	 */
	public static void upload(Context context, String path, int type, DetailListener listener) {
	}

	/**
	 * Uploads the file at path as the given type; the listener gets the result and its message.
	 */
	public static void upload(Context context, String path, int type, StatusCodeListener listener) {
	}

	/**
	 * Uploads the voice file and sends it to the user toUserId as a message of the given type.
	 */
	public static void sendVoice(Context context, String path, int type, long toUserId,
			ResponseListener listener) {
	}
}
