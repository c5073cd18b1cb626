package com.sollelix.sollelix;

import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.GiftGridAdapter;
import com.sollelix.sollelix.model.GiftItem;

import java.util.List;

/**
 * The gifts that can be sent to a post or a user (WAY picks which, ID names it).
 */
public class GiftDisplayActivity extends BaseActivity {

	GridView giftGridView;
	GiftGridAdapter giftAdapter;
	List<GiftItem> giftList;
	TextView giftCountView;

	int giftCount;
	int coinCount;
	int screenWidth;

	int fromType; // WAY
	long giftId;  // ID

	public void sendGift(GiftItem gift) {
	}
}
