/*
 * Alternates the flip view between two animations, one per message. The flipIndex shared with the
 * activity toggles between 1 and 0. A value of 1 before the toggle starts firstAnimation, and any
 * other value starts secondAnimation.
 */
package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TestFlipHandler extends Handler {

	final TestActivity activity;
	
	TestFlipHandler(TestActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Log.e("", "index:" + activity.flipIndex);
		if (activity.flipIndex == 1) {
			activity.flipIndex = 1 - activity.flipIndex;
			// The running animation is cleared before the next one is attached and started.
			activity.flipView.clearAnimation();
	        activity.flipView.setAnimation(activity.firstAnimation);
	        activity.firstAnimation.startNow();
		} else {
			activity.flipIndex = 1 - activity.flipIndex;
			activity.flipView.clearAnimation();
	        activity.flipView.setAnimation(activity.secondAnimation);
	        activity.secondAnimation.startNow();
		}
	}
}
