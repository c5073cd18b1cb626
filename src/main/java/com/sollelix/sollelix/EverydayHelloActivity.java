/*
 * Lets the user choose with a seek bar how many hellos to send, then sends them all in one
 * batchSayHi request. The seek bar, submit and close listeners are each given this activity.
 * sendHello reads helloCount, which nothing in this class writes, so its value is whatever outside
 * code last set, and 0 before that.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * The daily hello: sends a chosen number of hellos at once.
 */
public class EverydayHelloActivity extends BaseActivity {

	TextView countText;
	TextView infoText;
	int helloCount;
	LoadingDialog progressDialog = new LoadingDialog();
	SeekBar seekBar;
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_everyday_hello);
		countText = (TextView) findViewById(R.id.count);
		infoText = (TextView) findViewById(R.id.info);
		seekBar = (SeekBar) findViewById(R.id.seek_bar);
		seekBar.setOnSeekBarChangeListener(new HelloSeekBarListener(this));
		// Set after the listener, so the count and info texts show from the start
		seekBar.setProgress(10);
		findViewById(R.id.submit).setOnClickListener(new HelloSubmitListener(this));
		findViewById(R.id.close).setOnClickListener(new HelloCloseListener(this));
	}

	public void sendHello() {
		// The dialog is shown before the request; HelloResultCallback is given this activity so
		// that it can react to the result.
		progressDialog.show(this);
		Map<String, Object> params = new HashMap<String, Object>();
		// The count is sent under USERCOUNT as an Integer.
		params.put(RequestParam.USERCOUNT.toString(), helloCount);
		apiClient.batchSayHi(params, this, new HelloResultCallback(this));
	}
}
