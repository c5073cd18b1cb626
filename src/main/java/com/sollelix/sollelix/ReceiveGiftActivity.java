package com.sollelix.sollelix;

import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.ReceiveGiftAdapter;

/**
 * The gifts a user received (WAY picks whose, ID names the user).
 */
public class ReceiveGiftActivity extends BaseActivity {

	ListView listView;
	ReceiveGiftAdapter giftAdapter;
	ImageLoader imageLoader = ImageLoader.getInstance();
}
