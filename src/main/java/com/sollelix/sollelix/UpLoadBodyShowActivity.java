package com.sollelix.sollelix;

import android.media.AudioRecord;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;

import java.io.OutputStream;
import java.util.Date;

/**
 * Publishes a post: the cropped picture with an optional voice note recorded by holding a button.
 * The NAME extra is the title.
 */
public class UpLoadBodyShowActivity extends BaseActivity {

	// Two tabs
	View tabOneContent;
	View tabTwoContent;
	View tabOneIndicator;
	View tabTwoIndicator;
	TextView tabOneTitle;
	TextView tabTwoTitle;

	// Voice note, recorded while the button is held
	View recordingView;
	TextView recordHintText;
	Handler handler;
	volatile boolean isRecording;
	boolean hasVoice;
	boolean readSucceeded = true;
	int sampleRate;
	AudioRecord audioRecord;
	OutputStream outputStream;
	Date recordStartTime;
	Date recordEndTime;
	String voicePath;

	// Publishing: picture upload, voice upload, then the post itself
	LoadingDialog progressDialog = new LoadingDialog();
	String imageUrl;
	String voiceUrl;

	void startRecording() {
	}

	void stopRecording() {
	}

	void submitBodyShow() {
	}

	void sayHello(long bodyShowId) {
	}
}
