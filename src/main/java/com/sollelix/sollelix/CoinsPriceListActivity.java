package com.sollelix.sollelix;

import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.ItemListAdapter;
import com.sollelix.sollelix.billing.ConsumeListener;
import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.billing.PurchaseListener;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.model.CoinProduct;
import com.sollelix.sollelix.model.TokenPayload;

/**
 * The coin products, bought through in-app billing and confirmed with the server.
 */
public class CoinsPriceListActivity extends BaseActivity {

	TextView coinsText;
	ListView priceListView;
	ItemListAdapter priceAdapter;
	LoadingDialog progressDialog = new LoadingDialog();

	CoinProduct selectedProduct;
	String currentSku = "";
	TokenPayload tokenPayload;

	IabHelper iabHelper;
	boolean iabReady = false;
	boolean purchaseLaunched = false;

	ConsumeListener consumeListener = new ConsumeFinishedHandler(this);
	PurchaseListener purchaseListener = new PurchaseFinishedHandler(this);

	public void setPayState(int state) {
	}

	public void requestPurchase(String productId) {
	}

	public void startPurchase(String productId, TokenPayload payload) {
	}

	public void confirmPurchase(String productId, TokenPayload payload, String purchaseToken) {
	}
}
