/*
 * Shows the protocol layout, with the back button wired to ProtocolCloseListener, which gets this
 * activity.
 */
package com.sollelix.sollelix;

import android.os.Bundle;

import us.fh.dating.R;

/**
 * Shows the user protocol.
 */
public class ProtocolActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_protocol);
		findViewById(R.id.back_button).setOnClickListener(new ProtocolCloseListener(this));
	}
	
}
