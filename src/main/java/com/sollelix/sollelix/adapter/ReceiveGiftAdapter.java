package com.sollelix.sollelix.adapter;

import android.app.Activity;

import com.sollelix.sollelix.model.GiftRecord;

import java.util.List;

/**
 * Gifts the user received; each item is a GiftRecord.
 */
public class ReceiveGiftAdapter extends TextRowAdapter<GiftRecord> {

	public ReceiveGiftAdapter(Activity activity, List<GiftRecord> items) {
		super(activity, items);
	}

	@Override
	String rowText(GiftRecord item) {
		// A record parsed without its gift object has no gift name.
		String giftName = item.getGift() == null ? "" : item.getGift().getDisplayName();
		// The row reads sender, gift and count, e.g. "a rose x3". With no gift, two spaces
		// separate sender and count.
		return item.getSendUserName() + " " + giftName + " x" + item.getAmount();
	}
}
