/*
 * Records microphone audio on a worker thread and writes it, encoded by VoAACEncoder, to the
 * activity's output stream until isRecording is cleared. The activity owns the recorder, stream,
 * times and flags. This runnable sets recordStartTime, and sets recordEndTime only while
 * readSucceeded is still true. When the loop ends, it releases the recorder, closes the stream and
 * posts message 0 to the handler.
 */
package com.sollelix.sollelix;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Message;

import com.sinaapp.bashell.VoAACEncoder;

import java.io.IOException;
import java.util.Date;

class UpLoadBodyShowRecordRunnable implements Runnable {
	
	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowRecordRunnable(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void run() {
		VoAACEncoder encoder = new VoAACEncoder();
		encoder.Init(activity.sampleRate, 16000, (short)1, (short)1);
		int bufferSize = AudioRecord.getMinBufferSize(activity.sampleRate, 
				AudioFormat.CHANNEL_IN_MONO, 
				AudioFormat.ENCODING_PCM_16BIT);
		// The buffer is raised to at least 2048 bytes so that each 2048-byte read into pcmBuf
		// fits.
		if(bufferSize < 2048)
			bufferSize = 2048;
		byte[] pcmBuf = new byte[2048];
		activity.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
				activity.sampleRate,
				AudioFormat.CHANNEL_IN_MONO,
				AudioFormat.ENCODING_PCM_16BIT,
				bufferSize);
		activity.audioRecord.startRecording();
		activity.recordStartTime = new Date();

		while (activity.isRecording) {
			// Each pass encodes the whole buffer, but only a positive read count writes the
			// encoded bytes to the stream.
			int read = activity.audioRecord.read(pcmBuf, 0, pcmBuf.length);
			byte[] enc = encoder.Enc(pcmBuf);

			if (read > 0) {
				System.out.println("ret:"+enc.length);
				try {
					activity.outputStream.write(enc);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				// A failed read leaves recordEndTime unset below, so no length is shown.
				activity.readSucceeded = false;
			}
		}

		// The recorder is stopped and released once, and the field is nulled so the released
		// recorder is not used again.
		if (activity.audioRecord != null) {
			if (activity.readSucceeded)
				activity.recordEndTime = new Date();
			activity.audioRecord.stop(); 
			activity.audioRecord.release();
			activity.audioRecord = null;
		}

		encoder.Uninit();

		try {
			activity.outputStream.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Message 0 makes the handler show the recorded length from the two times.
		Message msg = new Message();
		msg.what = 0;
		activity.handler.sendMessage(msg);
	}
}
