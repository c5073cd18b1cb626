/*
 * Sells coin products through in-app billing and confirms each purchase with the server. onCreate
 * loads the price list and the coin balance, starts IabHelper setup and listens for the CoinsPay
 * broadcast. A purchase goes from requestPurchase, which asks the server for an order, to
 * startPurchase, which queries the inventory or falls back when billing is not ready, and then to
 * confirmPurchase, which sends the purchase token and the encrypted payload. currentSku, iabReady
 * and the helper are state shared by these steps and by the handler objects, each of which is
 * given this activity.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelix.sollelix.adapter.CoinPriceListAdapter;
import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.CoinProduct;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.PayPrefs;
import com.sollelix.sollelix.util.PayloadCrypto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import us.fh.dating.R;

/**
 * The coin products, bought through in-app billing and confirmed with the server.
 */
public class CoinsPriceListActivity extends BaseActivity {

	TextView coinsText;
	ListView priceListView;
	CoinPriceListAdapter priceAdapter;
	LoadingDialog progressDialog = new LoadingDialog();

	CoinProduct selectedProduct;
	/**
	 * Product of the purchase in progress; the handlers are given only this activity, so this
	 * field carries the product between steps.
	 */
	String currentSku = "";
	TokenPayload tokenPayload;

	IabHelper iabHelper;
	/**
	 * Stays false until set outside this class, and startPurchase uses billing only while it is
	 * true and the helper is non-null.
	 */
	boolean iabReady = false;
	boolean purchaseLaunched = false;

	ConsumeListener consumeListener = new ConsumeFinishedHandler(this);
	PurchaseListener purchaseListener = new PurchaseFinishedHandler(this);

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	BroadcastReceiver payReceiver = new CoinsPayReceiver(this);

	/** 1 puts the payment in progress (header item 4) in the header, 0 takes it out. */
	public void setPayState(int state) {
		ArrayList<Selection> dynamicData = SolleLixApplication.getInstance().getDynamicData();
		for (int i = 0; i < dynamicData.size(); i++) {
			// Only the first item with id 4 is removed because the loop breaks there, e.g. ids [2,
			// 4, 5] become [2, 5].
			if (dynamicData.get(i).getId() == 4) {
				dynamicData.remove(i);
				break;
			}
		}
		if (state == 1) {
			Selection paySelection = new Selection();
			paySelection.setId(4);
			paySelection.setName(getResources().getString(R.string.header_four));
			// With state 1 the item goes in at index 0, so [2, 4, 5] becomes [4, 2, 5]; any other
			// state only removes it.
			dynamicData.add(0, paySelection);
		}
		SolleLixApplication.getInstance().setDynamicData(dynamicData);
		// The list is written back and the Main broadcast sent, so that listeners can redraw the
		// header from it.
		sendBroadcast(new Intent("com.sollelix.sollelix.Main"));
	}

	/** Asks the server for an order; UserInfoCallback then starts the purchase. */
	public void requestPurchase(String productId) {
		currentSku = productId;
		// The dialog stays up across the server request; in the code shown only the fallback
		// branch of startPurchase dismisses it.
		progressDialog.show(this);
		Map params = new HashMap();
		params.put(RequestParam.PRODUCTID.toString(), productId);
		apiClient.sendRequest(params, this, new UserInfoCallback(this, productId));
	}

	/** Queries the inventory first: InventoryHandler consumes a pending purchase or buys. */
	public void startPurchase(String productId, TokenPayload payload) {
		currentSku = productId;
		if (iabHelper != null && iabReady) {
			iabHelper.queryInventoryAsync(new InventoryHandler(this));
		} else {
			progressDialog.dismiss();
			Toast.makeText(this, getResources().getString(R.string.pay_info1), Toast.LENGTH_LONG).show();
			// The SKU and the "inapp" type are stored in PayPrefs so that the chosen product
			// outlives this screen, and setPayState(1) shows the payment as pending.
			PayPrefs.setPaySku(productId, SolleLixApplication.getContext());
			PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
			setPayState(1);
		}
	}

	/** Hands the purchase, with the encrypted order payload, to the server to verify. */
	public void confirmPurchase(String productId, TokenPayload payload, String purchaseToken) throws Exception {
		Map params = new HashMap();
		params.put(RequestParam.PRODUCTID.toString(), productId);
		params.put(RequestParam.IABORDERID.toString(), purchaseToken);
		// The payload text is encrypted with the token; encrypt may throw, which is why the method
		// declares Exception, and a null payload ends in a NullPointerException.
		params.put(RequestParam.PAYLOAD.toString(), PayloadCrypto.encrypt(payload.getPayload(), payload.getToken()));
		apiClient.sendRequest(params, this, new PurchaseConfirmCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android throws if a window feature is requested
		// after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coins_price_list);
		SolleLixApplication.getInstance().addActivity(this);

		coinsText = (TextView) findViewById(R.id.coins_text);
		priceListView = (ListView) findViewById(R.id.price_list);
		findViewById(R.id.back).setOnClickListener(new CoinsPriceListBackClickListener(this));

		apiClient.loadCoinsPriceList(this, new CoinsPriceListCallback(this));
		// An independent request for the coin balance; the order in which its callback and the
		// price list callback return is not fixed.
		apiClient.sendRequest(new HashMap(), this, new CoinsUpdateCallback(this));

		iabHelper = new IabHelper(this, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
		// Setup runs asynchronously, so a purchase started before iabReady is set takes the
		// fallback path in startPurchase.
		iabHelper.startSetup(new IabSetupHandler(this));
		registerReceiver(payReceiver, new IntentFilter("com.sollelix.sollelix.CoinsPay"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing helper gets the result first; super runs only when the helper is gone or
		// does not handle the result.
		if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (iabHelper != null) {
			iabHelper.dispose();
			// Nulled so that later onActivityResult calls go straight to super and startPurchase
			// takes its fallback.
			iabHelper = null;
		}
		// Matches the registration in onCreate; the receiver must be removed before the activity
		// goes away.
		unregisterReceiver(payReceiver);
	}
}
