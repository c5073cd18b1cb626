/*
 * Lets the user greet nearby users about a newly published post, optionally anonymously; listener
 * objects given this activity handle the checkbox, send and close buttons, and sayHi sends the
 * request with its result going to SayHiResultCallback.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.widget.CheckBox;

import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * Offers to greet the users nearby after a post is published, optionally anonymously; the ID
 * extra is the new post's id.
 */
public class BodyShowSayHiActivity extends BaseActivity {

	boolean anonymous;
	LoadingDialog progressDialog = new LoadingDialog();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_body_show_say_hi);
		((CheckBox) findViewById(R.id.anonymous)).setOnCheckedChangeListener(new AnonymousCheckListener(this));
		findViewById(R.id.send).setOnClickListener(new SayHiSendListener(this));
		findViewById(R.id.close).setOnClickListener(new SayHiClickListener(this));
	}

	void sayHi() {
		Map<String, Object> params = new HashMap<String, Object>();
		// A missing ID extra sends 0.
		params.put(RequestParam.bodyShowId.toString(), getIntent().getLongExtra("ID", 0));
		// TYPE is 1 when anonymous is set, 0 otherwise.
		params.put(RequestParam.TYPE.toString(), anonymous ? 1 : 0);
		new ApiClient(ApiEndpointsImpl.getInstance()).broadcastBodyShow(params, this, new SayHiResultCallback(this));
	}
}
