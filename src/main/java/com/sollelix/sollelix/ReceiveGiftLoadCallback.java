/*
 * When the received-gifts request succeeds, builds a new adapter over the returned raw list and
 * installs it on the activity's list view, replacing any earlier adapter.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.ReceiveGiftAdapter;
import com.sollelix.sollelix.net.ReceivedGiftsCallback;

import java.util.List;

class ReceiveGiftLoadCallback extends ReceivedGiftsCallback {

	final ReceiveGiftActivity activity;
	
	ReceiveGiftLoadCallback(ReceiveGiftActivity parent) {
		this.activity = parent;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onSuccess(List gifts) {
		activity.giftAdapter = new ReceiveGiftAdapter(activity, gifts);
		activity.listView.setAdapter(activity.giftAdapter);
	}
}
