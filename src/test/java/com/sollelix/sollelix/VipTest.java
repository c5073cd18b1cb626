/*
 * Buys VIP through VipActivity and retries a pending payment through RePayActivity, checking the
 * VIP level the server stores. IabHelper's purchases are cleared before each test, so a purchase
 * ends unpaid unless the test first offers its sku with offerForTest. A paid purchase is granted
 * by the server and clears the sku saved in PayPrefs; an unpaid one leaves it saved.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.PayPrefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

/** The VIP screen's prices and buying VIP through the billing stand-in, checked by the server. */
public class VipTest extends ServerTest {
	long me;
	VipActivity activity;

	@Before
	public void open() throws Exception {
		IabHelper.clearOwnedPurchasesForTest();
		me = logInNewUser("Ann");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
	}

	/**
	 * Opens the screen, waits for the prices to fill the normal list and buys the first, which is
	 * vip1_1m.
	 */
	private void openAndBuyFirst() throws Exception {
		activity = Robolectric.setupActivity(VipActivity.class);
		ListView list = activity.normalPriceList;
		waitFor(() -> list.getAdapter() != null);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
	}

	@Test
	public void theScreenListsTheServersPricesAndAnUnpaidPurchaseGrantsNothing() throws Exception {
		openAndBuyFirst();
		assertEquals(2, activity.normalPriceList.getAdapter().getCount());
		assertEquals(2, activity.superPriceList.getAdapter().getCount());
		assertEquals("Save 50%", ((TextView) activity.findViewById(R.id.super_layout).findViewById(R.id.message_time)).getText().toString());
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.pay_info3), ShadowToast.getTextOfLatestToast());
		assertEquals("vip1_1m", PayPrefs.getPaySku(activity));
		assertFalse(activity.isFinishing());
		assertEquals(0, server.user(me).getInt(JsonKey.VIPLEVEL.toString()));
	}

	@Test
	public void aPurchaseTheStoreSoldAndTheServerVerifiedGrantsVip() throws Exception {
		IabHelper.offerForTest("vip1_1m", "token-vip");
		openAndBuyFirst();
		// Finishing marks that the purchase went through; the server's VIP level is checked after.
		waitFor(activity::isFinishing);
		assertEquals(1, server.user(me).getInt(JsonKey.VIPLEVEL.toString()));
		// what the chat gate reads
		assertEquals(1, DataStore.getInstance().getUserProfile().getVipLevel());
		// A paid purchase leaves no sku pending in PayPrefs.
		assertEquals("", PayPrefs.getPaySku(activity));
	}

	/** A payment left pending by a failed purchase, retried on the re-pay screen. */
	private RePayActivity rePay() {
		// Saving a sku and a type marks a payment as pending; RePayActivity picks them up when it
		// starts.
		PayPrefs.setPaySku("vip2_1m", SolleLixApplication.getContext());
		PayPrefs.setPayType("inapp", SolleLixApplication.getContext());
		return Robolectric.setupActivity(RePayActivity.class);
	}

	@Test
	public void rePayingEndsUnpaidOrGrantsWhatTheStoreSold() throws Exception {
		RePayActivity unpaid = rePay();
		waitFor(unpaid::isFinishing);
		// An unpaid retry finishes with result 1 and the pay_info3 toast; a paid one, below,
		// finishes with 0.
		assertEquals(1, shadowOf(unpaid).getResultCode());
		assertEquals(unpaid.getString(R.string.pay_info3), ShadowToast.getTextOfLatestToast());
		assertEquals(0, server.user(me).getInt(JsonKey.VIPLEVEL.toString()));

		// Only now is vip2_1m offered, so the same retry succeeds and the server stores level 2.
		IabHelper.offerForTest("vip2_1m", "token-repay");
		RePayActivity paid = rePay();
		waitFor(paid::isFinishing);
		assertEquals(0, shadowOf(paid).getResultCode());
		assertEquals(2, server.user(me).getInt(JsonKey.VIPLEVEL.toString()));
		assertEquals("", PayPrefs.getPaySku(paid));
	}

	@Test
	public void theTestPayScreenEndsUnpaid() throws Exception {
		TestActivity test = Robolectric.setupActivity(TestActivity.class);
		test.findViewById(R.id.pay).performClick();
		// TestActivity's pay button ends in an error dialog rather than a purchase.
		assertEquals(true, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(true, ((TextView) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message))
				.getText().toString().startsWith("Error purchasing"));
	}
}
