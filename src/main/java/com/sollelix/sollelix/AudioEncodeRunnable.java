/*
 * Captures mono 16-bit PCM from the microphone at the owner's sample rate on a background thread,
 * encodes each chunk to AAC and writes the result to the owner's output stream. The loop runs
 * until the owner clears its recording flag. After the loop the recorder is stopped and released,
 * the encoder is freed and the stream is closed, so the stream must be open before run starts and
 * cannot be reused afterwards.
 */
package com.sollelix.sollelix;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.sinaapp.bashell.VoAACEncoder;

import java.io.IOException;

class AudioEncodeRunnable implements Runnable {

	final MineActivity owner;

	AudioEncodeRunnable(MineActivity mineActivity) {
		this.owner = mineActivity;
	}

	@Override
	public void run() {
		VoAACEncoder aEnc = new VoAACEncoder();
		aEnc.Init(owner.sampleRate, 16000, (short) 1, (short) 1);

		int bufferSize = AudioRecord.getMinBufferSize(owner.sampleRate, AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT);

		// The recorder buffer is raised to at least 2048 bytes so it can hold one full read chunk;
		// a platform minimum of 1280 becomes 2048.
		if (bufferSize < 2048)
			bufferSize = 2048;
		byte[] tempBuffer = new byte[2048];
		int readSize = 0;
		owner.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, owner.sampleRate,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
		owner.audioRecord.startRecording();

		// The flag is read on every pass, so another thread clearing it ends capture after the
		// current chunk.
		while (owner.recording)
		{
			readSize = owner.audioRecord.read(tempBuffer, 0, 2048);
			byte[] out = aEnc.Enc(tempBuffer);
			if (readSize > 0) {
				System.out.println("ret:" + out.length);
				try {
					owner.outputStream.write(out);
				} catch (IOException e) {
					e.printStackTrace();
				}

			}

		}
		if (owner.audioRecord != null) {
			owner.audioRecord.stop();
			owner.audioRecord.release();
			owner.audioRecord = null;
		}
		aEnc.Uninit();
		try {
			owner.outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
