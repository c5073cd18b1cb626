/*
 * Records microphone audio as 16-bit mono PCM and encodes it to AAC until the activity's
 * isRecording flag drops, writing each encoded chunk to voiceOutput. The AudioRecord lives in an
 * activity field shared with the chat screen. At the end the recorder is stopped and released, the
 * encoder freed and the output stream closed.
 */
package com.sollelix.sollelix;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.sinaapp.bashell.VoAACEncoder;

import java.io.IOException;

class VoiceRecordRunnable implements Runnable {
	final ChatActivity activity;

	VoiceRecordRunnable(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		VoAACEncoder aacEncode = new VoAACEncoder();
		aacEncode.Init(activity.sampleRate, 16000, (short) 1, (short) 1);
		int buffSize = AudioRecord.getMinBufferSize(activity.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		// The minimum buffer size is raised to at least 2048 bytes, so the recorder's buffer can
		// hold one full 2048-byte read.
		if (buffSize < 2048) {
			buffSize = 2048;
		}
		byte[] buff = new byte[2048];
		activity.recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, activity.sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
				buffSize);
		activity.recorder.startRecording();
		while (activity.isRecording) {
			byte[] aacBuff;
			int readBytes = activity.recorder.read(buff, 0, 2048);
			aacBuff = aacEncode.Enc(buff);
			// Only reads that returned data are written; a zero or negative count skips the write.
			if (readBytes > 0) {
				System.out.println("ret:" + aacBuff.length);
				try {
					activity.voiceOutput.write(aacBuff);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// The recorder is stopped and released only if it is still recording. The output stream is
		// closed in either case.
		if (activity.recorder != null
				&& activity.recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
			activity.recorder.stop();
			activity.recorder.release();
			activity.recorder = null;
		}
		aacEncode.Uninit();
		try {
			activity.voiceOutput.close();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
	}
}
