/*
 * Builds a post from the cropped picture file and an optional voice note, then publishes it.
 * startRecording opens the temp media file and hands capture to a background thread, and
 * stopRecording only clears the volatile isRecording flag, which that thread shares. The listeners
 * and UpLoadBodyShowHandler hold this activity and use its recording fields and upload URLs.
 * submitBodyShow sends the title, the text, the picture URL and, when there is a voice note with
 * an uploaded URL, that URL. sayHello broadcasts a post by its id.
 */
package com.sollelix.sollelix;

import android.graphics.BitmapFactory;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.FileUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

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
	/**
	 * Volatile because it is shared between the UI thread and the recording thread started in
	 * startRecording.
	 */
	volatile boolean isRecording;
	boolean hasVoice;
	/**
	 * Reset to true at the start of every recording.
	 */
	boolean readSucceeded = true;
	int sampleRate;
	AudioRecord audioRecord;
	OutputStream outputStream;
	Date recordStartTime;
	Date recordEndTime;
	// the file recorded on this screen; no file is named "" before a recording starts
	String voicePath = "";

	// Publishing: picture upload, voice upload, then the post itself
	LoadingDialog progressDialog = new LoadingDialog();
	String imageUrl;
	String voiceUrl;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_upload_body_show);
		tabOneContent = findViewById(R.id.tab_one_content);
		tabTwoContent = findViewById(R.id.tab_two_content);
		tabOneIndicator = findViewById(R.id.tab_one_indicator);
		tabTwoIndicator = findViewById(R.id.tab_two_indicator);
		tabOneTitle = (TextView) findViewById(R.id.tab_one_title);
		tabTwoTitle = (TextView) findViewById(R.id.tab_two_title);
		tabOneTitle.setOnClickListener(new UpLoadBodyShowTabOneClickListener(this));
		tabTwoTitle.setOnClickListener(new UpLoadBodyShowTabTwoClickListener(this));
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("NAME"));
		((ImageView) findViewById(R.id.image)).setImageBitmap(
				BitmapFactory.decodeFile(FileUtils.resolvePath(FileUtils.imgCropFileName)));
		recordingView = findViewById(R.id.recording);
		recordHintText = (TextView) findViewById(R.id.record_hint);
		View record = findViewById(R.id.record);
		record.setOnLongClickListener(new UpLoadBodyShowLongClickListener(this));
		record.setOnTouchListener(new UpLoadBodyShowTouchListener(this));
		findViewById(R.id.back).setOnClickListener(new UpLoadBodyShowBackClickListener(this));
		findViewById(R.id.submit).setOnClickListener(new UpLoadBodyShowSubmitClickListener(this));
		handler = new UpLoadBodyShowHandler(this);
		// Sample rate in Hz for the recording, set once here.
		sampleRate = 16000;
	}

	void startRecording() {
		// Every recording goes to the same temp file, and opening a FileOutputStream truncates it,
		// so a new recording replaces the last one.
		voicePath = FileUtils.resolvePath(FileUtils.mediaTempFileName);
		readSucceeded = true;
		try {
			outputStream = new FileOutputStream(voicePath);
		} catch (FileNotFoundException e) {
			isRecording = false;
			return;
		}
		// Capture runs off the UI thread; the runnable holds this activity and so reaches its
		// outputStream and AudioRecord fields.
		new Thread(new UpLoadBodyShowRecordRunnable(this)).start();
	}

	void stopRecording() {
		isRecording = false;
	}

	void submitBodyShow() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.TITLE.toString(), getIntent().getStringExtra("NAME"));
		params.put(RequestParam.CONTENT.toString(), ((EditText) findViewById(R.id.content)).getText().toString());
		params.put(RequestParam.PHOTOURL.toString(), imageUrl);
		// The recording URL is sent only when a voice note exists and its upload gave a URL;
		// otherwise the post goes out with the picture alone.
		if (hasVoice && voiceUrl != null) {
			params.put(RequestParam.RECORDINGURL.toString(), voiceUrl);
		}
		// UpLoadBodyShowResultCallback receives the outcome on this activity.
		apiClient.addBodyShow(params, this, new UpLoadBodyShowResultCallback(this));
	}

	// Greets the other users with the new post, anonymously as chosen last time
	void sayHello(long bodyShowId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.bodyShowId.toString(), bodyShowId);
		params.put(RequestParam.TYPE.toString(), 1);
		apiClient.broadcastBodyShow(params, this, new UpLoadBodyShowHelloCallback(this));
	}
}
