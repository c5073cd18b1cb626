/*
 * Loads a user's received gifts into a list, using one of three ApiClient requests chosen by the
 * WAY extra. Each request hands its result to ReceiveGiftLoadCallback, which is given this
 * activity. ReceiveGiftScrollListener follows the list's scrolling.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.ReceiveGiftAdapter;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * The gifts a user received (WAY picks whose, ID names the user).
 */
public class ReceiveGiftActivity extends BaseActivity {

	ListView listView;
	ReceiveGiftAdapter giftAdapter;
	ImageLoader imageLoader = ImageLoader.getInstance();
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_receive_gift);
		SolleLixApplication.getInstance().addActivity(this);

		listView = (ListView) findViewById(R.id.gift_list);
		listView.setOnScrollListener(new ReceiveGiftScrollListener(this));
		findViewById(R.id.back).setOnClickListener(new ReceiveGiftCloseListener(this));

		// WAY 0: the logged-in user's gifts; 1: what the user's posts got; 2: the user's gifts
		int way = getIntent().getIntExtra("WAY", 0);
		Map params = new HashMap();
		// ID defaults to 0 when missing. The map is filled for every WAY, but WAY 0 sends a
		// separate empty map and leaves this one unused.
		params.put(RequestParam.USERID.toString(), getIntent().getLongExtra("ID", 0));
		if (way == 0) {
			apiClient.loadMyReceivedGifts(new HashMap(), this, new ReceiveGiftLoadCallback(this));
		} else if (way == 1) {
			apiClient.loadBodyShowReceivedGifts(params, this, new ReceiveGiftLoadCallback(this));
		} else {
			apiClient.loadUserReceivedGifts(params, this, new ReceiveGiftLoadCallback(this));
		}
	}
}
