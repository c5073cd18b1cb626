package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.GiftGridAdapter;
import com.sollelix.sollelix.model.GiftItem;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The gifts that can be sent to a post or a user (WAY picks which, ID names it).
 */
public class GiftDisplayActivity extends BaseActivity {

	GridView giftGridView;
	GiftGridAdapter giftAdapter;
	List<GiftItem> giftList;
	TextView coinCountView;

	int giftCount;
	/**
	 * Stays 0 until the balance reply arrives, so early gift taps get the buy-coins dialog.
	 */
	int coinCount;
	int screenWidth;

	int fromType; // WAY
	long targetId;  // ID

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	/** Sends the gift to the post (WAY 0) or the user (WAY 1); the server takes its coins. */
	public void sendGift(GiftItem gift) {
		Map params = new HashMap();
		params.put(RequestParam.GIFTID.toString(), gift.getGiftId());
		// Any WAY other than 0 is treated as a user.
		if (fromType == 0) {
			params.put(RequestParam.BODYSHOWID.toString(), targetId);
			apiClient.giveGiftToBodyShow(params, this, new GiftDisplaySendCallback(this));
		} else {
			params.put(RequestParam.TOUSERID.toString(), targetId);
			apiClient.giveGiftToUser(params, this, new GiftDisplaySendCallback(this));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gift_display);
		SolleLixApplication.getInstance().addActivity(this);

		// Missing extras default to WAY 0 and ID 0.
		fromType = getIntent().getIntExtra("WAY", 0);
		targetId = getIntent().getLongExtra("ID", 0);
		screenWidth = getResources().getDisplayMetrics().widthPixels;

		giftGridView = (GridView) findViewById(R.id.gift_grid);
		coinCountView = (TextView) findViewById(R.id.gift_coins);
		findViewById(R.id.back).setOnClickListener(new GiftCloseListener(this));
		findViewById(R.id.get_coins).setOnClickListener(new GiftCoinsClickListener(this));

		apiClient.loadGiftList(new HashMap(), this, new GiftListLoadedCallback(this));
		// the coins the user has, for the price check and the label
		apiClient.sendRequest(new HashMap(), this, new CoinBalanceCallback(this));
	}
}
