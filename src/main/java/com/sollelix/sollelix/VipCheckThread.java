package com.sollelix.sollelix;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

/**
 * Watches the stored profile while the VIP screen is open: once it reaches VIP level 2 the
 * greeting is sent on the main thread. Gives up when the greeting screen closes.
 */
class VipCheckThread extends Thread {

	final SayHiSendListener owner;

	VipCheckThread(SayHiSendListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		final BodyShowSayHiActivity activity = owner.activity;
		// Polls once a second. It stops when the activity finishes, when the level reaches 2, or
		// when interrupted.
		while (!activity.isFinishing()) {
			UserDetail profile = DataStore.getInstance().getUserProfile();
			if (profile != null && profile.getVipLevel() >= 2) {
				// sayHi runs once, on the main thread, and the thread then ends.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.sayHi();
					}
				});
				return;
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
