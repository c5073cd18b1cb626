/*
 * Tests gifts and coins against the test server: sending a gift, the receiver's list, too few
 * coins, coin purchases through IabHelper's test hooks, and a gift sent from one post reached
 * through a user's space. Before each test any owned test purchases are cleared, Ann is created
 * with 60 coins, Bob is added, and Ann's profile is put in DataStore. openGifts waits until the
 * grid holds three gifts and the screen shows 60 coins. click renders one grid cell and clicks it.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.view.View;
import android.widget.TextView;

import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.FileUtils;
import com.sollelix.sollelix.operation.PayPrefs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import us.fh.dating.R;

/** Sending gifts for coins, the received gifts, and buying coins through the billing stand-in. */
public class GiftTest extends ServerTest {
	long me;
	long friend;

	@Before
	public void logIn() throws Exception {
		// Cleared first so a purchase owned in an earlier test is not found again in this one.
		IabHelper.clearOwnedPurchasesForTest();
		me = logInNewUser("Ann");
		friend = server.addUser("Bob", "pw", 0, 30);
		server.user(me).put(JsonKey.GOLDENCOINS.toString(), 60);
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
	}

	private GiftDisplayActivity openGifts() throws Exception {
		// WAY 1 with Bob's id opens the screen for sending to Bob; the receiving screen below is
		// given WAY 2 with the same id.
		Intent intent = new Intent().putExtra("WAY", 1).putExtra("ID", friend);
		GiftDisplayActivity activity = Robolectric.buildActivity(GiftDisplayActivity.class, intent).setup().get();
		// Both the gift list and the coin count come from the server, so the wait checks both.
		waitFor(() -> activity.giftGridView.getCount() == 3 && activity.coinCount == 60);
		return activity;
	}

	/** position 0 is a rose for 10 coins, 2 a ring for 300 */
	private static void click(GiftDisplayActivity activity, int position) {
		GridView grid = activity.giftGridView;
		// A newly rendered cell is passed as the clicked view.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void sendingAGiftTakesItsCoinsOnceAndTheReceiverSeesIt() throws Exception {
		GiftDisplayActivity activity = openGifts();
		assertEquals("60", activity.coinCountView.getText().toString());
		click(activity, 0);
		waitFor(activity::isFinishing);
		// 60 coins minus 10 for the rose leaves 50, on the screen, on the server and in
		// DataStore's profile.
		assertEquals("50", activity.coinCountView.getText().toString());
		assertEquals(50, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
		assertEquals(50, DataStore.getInstance().getUserProfile().getGoldenCoins());
		// Each gift adds 1 charm to the receiver.
		assertEquals(1, server.user(friend).getInt(JsonKey.CHARMVALUE.toString()));

		Intent intent = new Intent().putExtra("WAY", 2).putExtra("ID", friend);
		ReceiveGiftActivity received = Robolectric.buildActivity(ReceiveGiftActivity.class, intent).setup().get();
		ListView list = received.listView;
		waitFor(() -> list.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		// A row reads as sender name, gift name and count.
		assertEquals("Ann Rose x1", row.getText().toString());
	}

	@Test
	public void tooFewCoinsOffersCoinsAndTheServerRefusesWhatIsSpent() throws Exception {
		GiftDisplayActivity activity = openGifts();
		// The ring costs 300 and Ann has 60, so a dialog appears whose OK opens the coin price
		// list.
		click(activity, 2);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.ok).performClick();
		assertEquals(CoinsPriceListActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// coins spent elsewhere since the screen loaded: the server refuses and the screen stays
		server.user(me).put(JsonKey.GOLDENCOINS.toString(), 5);
		// The screen still shows 60 coins and sends the 10-coin rose; the server has only 5 and
		// refuses.
		click(activity, 0);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The refused gift changes neither Ann's coins nor Bob's charm.
		assertEquals(5, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
		assertEquals(0, server.user(friend).getInt(JsonKey.CHARMVALUE.toString()));
	}

	@Test
	public void aCoinPurchaseThroughTheStandInStaysUnpaid() throws Exception {
		CoinsPriceListActivity activity = Robolectric.setupActivity(CoinsPriceListActivity.class);
		ListView list = activity.priceListView;
		waitFor(() -> list.getAdapter() != null && activity.coinsText.length() > 0);
		// The price list has three rows, and the coin label reflects Ann's 60 coins.
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("60 coins", activity.coinsText.getText().toString());
		// Row 0 is the coins_300 item, which no offer has been registered for.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.pay_info3), ShadowToast.getTextOfLatestToast());
		assertEquals("coins_300", PayPrefs.getPaySku(activity));
		// The first entry of the application's dynamic data has id 4 after this refused purchase;
		// the granted purchase test expects otherwise.
		assertEquals(4, SolleLixApplication.getInstance().getDynamicData().get(0).getId());
		// The server's coin count is unchanged.
		assertEquals(60, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
	}

	@Test
	public void aCoinPurchaseTheStoreSellsIsGrantedOnce() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Registers coins_1000 as on offer, with the order token "token-1".
		IabHelper.offerForTest("coins_1000", "token-1");
		CoinsPriceListActivity activity = Robolectric.setupActivity(CoinsPriceListActivity.class);
		ListView list = activity.priceListView;
		waitFor(() -> list.getAdapter() != null);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		// Row 1 is coins_1000: 60 + 1000 = 1060 once the server grants it.
		waitFor(() -> activity.coinsText.getText().toString().equals("1060 coins"));
		assertEquals(1060, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
		// the order's token, the payload's key, is written neither to the log nor to the log file
		String token = activity.tokenPayload.getToken();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains(token));
		}
		File logFile = new File(FileUtils.resolvePath("logfile.txt"));
		assertTrue(logFile.exists());
		// The log file must exist, so the check is made against a written file, not a missing one.
		assertFalse(new String(Files.readAllBytes(logFile.toPath())).contains(token));
		// Here the first dynamic data entry, if any, is not id 4, unlike in the refused purchase.
		assertTrue(SolleLixApplication.getInstance().getDynamicData().isEmpty()
				|| SolleLixApplication.getInstance().getDynamicData().get(0).getId() != 4);
	}

	@Test
	public void aGiftFromTheOnePostScreenGoesToThatPostAndNoOtherOpenPost() throws Exception {
		// Bob gets posts 2 and 3, where 3 is the newer.
		UserSpaceTest.addPost(server, friend, 2);
		UserSpaceTest.addPost(server, friend, 3);
		UserSpaceActivity space = UserSpaceTest.tapOnNearby(logInOnTheScreen(me, "secret").get(), "Bob");
		// Row 0 of the list, newest first, is post 3; the check at the end confirms it.
		BodyShowActivity newer = openPost(space, 0);
		waitFor(() -> newer.currentPost != null);
		// from the newer post to its author's space, and on to his older post
		newer.findViewById(R.id.icon).performClick();
		// Row 1 of that space's list is the older post 2, which receives the gift.
		BodyShowActivity post = openPost(Robolectric.buildActivity(UserSpaceActivity.class, shadowOf(newer).getNextStartedActivity()).setup().get(), 1);
		// a comment on the post, shown again when the gift reloads it
		post.commentInput.setText("Nice!");
		// 4 is EditorInfo.IME_ACTION_SEND, which sends the comment.
		post.commentInput.onEditorAction(4);
		waitFor(() -> post.listView.getAdapter() != null && post.listView.getAdapter().getCount() == 1);
		post.findViewById(R.id.gift).performClick();
		GiftDisplayActivity gifts = Robolectric.buildActivity(GiftDisplayActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
		waitFor(() -> gifts.giftGridView.getCount() == 3 && gifts.coinCount == 60);
		// Sends the 10-coin rose to post 2.
		click(gifts, 0);
		// the stand-in answers only between steps of the looper, so the post shows its new count while
		// its comments are still on their way: the list knows they were cleared, else its next layout throws
		long deadline = System.currentTimeMillis() + 10000;
		// The loop ends when the count text shows 1 gift or after 10 seconds, whichever comes
		// first.
		while (!post.getString(R.string.body_show_gift_count, 1).equals(post.giftCountText.getText().toString())
				&& System.currentTimeMillis() < deadline) {
			// Each idle runs while holding the server's lock, so the server cannot answer during a
			// looper step.
			synchronized (server) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			Thread.sleep(10);
		}
		// At that moment the list holds no rows, because its comments were cleared for the reload.
		assertEquals(0, post.listView.getCount());
		assertTrue(gifts.isFinishing());
		assertEquals(50, server.user(me).getInt(JsonKey.GOLDENCOINS.toString()));
		Map<Long, JSONObject> posts = UserSpaceTest.held(server, "posts");
		// The gift counted on post 2, the post the gift screen was opened from.
		assertEquals(1, posts.get(2L).getInt(JsonKey.GIFTCOUNT.toString()));
		// the comment is shown again; the post has no recording to play
		waitFor(() -> post.listView.getCount() == 1);
		assertEquals(View.GONE, post.findViewById(R.id.play).getVisibility());

		// the gifts the author's posts received show it
		post.giftCountText.performClick();
		ReceiveGiftActivity received = Robolectric.buildActivity(ReceiveGiftActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();
		waitFor(() -> received.listView.getAdapter() != null);
		assertEquals(1, received.listView.getAdapter().getCount());
		assertEquals("Ann Rose x1", ((TextView) received.listView.getAdapter().getView(0, null, received.listView)).getText().toString());
		assertEquals(3, newer.currentPost.getBodyShowId());
		// Post 3, still open, keeps its id and its count of 0: the gift went to no other open
		// post.
		assertEquals(newer.getString(R.string.body_show_gift_count, 0), newer.giftCountText.getText().toString());
	}

	/** Opens a post of the space's list of all posts, newest first. */
	private static BodyShowActivity openPost(UserSpaceActivity space, int row) throws Exception {
		// The more button opens the list of all the space's posts.
		space.findViewById(R.id.user_space_body_show_more).performClick();
		BodyShowListActivity list = Robolectric.buildActivity(BodyShowListActivity.class, shadowOf(space).getNextStartedActivity()).setup().get();
		// Both of Bob's posts must be listed before a row is clicked.
		waitFor(() -> list.adapter != null && list.adapter.getCount() == 2);
		shadowOf(list.listView).performItemClick(row);
		// The post screen is built from the intent the list started.
		return Robolectric.buildActivity(BodyShowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}
}
