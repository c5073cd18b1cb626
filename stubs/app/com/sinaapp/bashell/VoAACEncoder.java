package com.sinaapp.bashell;

import java.util.Arrays;

/**
 * Stand-in for the native AAC encoder com.sinaapp.bashell.VoAACEncoder (JNI library
 * "VoAACEncoder"), which can't be loaded here. It compresses nothing: Enc hands back the PCM bytes
 * it was given, uncompressed, so the recording code runs its own path and writes raw audio.
 */
public class VoAACEncoder {

	/**
	 * Nothing to set up; 0 is the native library's success result.
	 */
	public int Init(int sampleRate, int bitRate, short nChannels, short adtsUsed) {
		return 0;
	}

	public byte[] Enc(byte[] inputBuffer) {
		return Arrays.copyOf(inputBuffer, inputBuffer.length);
	}

	public int Uninit() {
		return 0;
	}
}
