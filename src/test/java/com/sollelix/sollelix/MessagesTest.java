/*
 * Robolectric tests of the message tab, run against the test server that ServerTest provides. Each
 * test first puts messages or a profile visit on the server. It then opens MainActivity on the
 * message page, creates MessageService to poll, and waits until the fragment's adapters show what
 * the server holds. The @Before method logs in a new user "Me" and adds Anna. It also copies my
 * server record into DataStore and my id into the application before any screen is built. The
 * @After method destroys the service controller if a test created one. The tests check rows,
 * badges, unread counts and which activity a click starts.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.UserProfileCallback;
import com.sollelix.sollelix.operation.ChatUserInfoStore;
import com.sollelix.sollelix.operation.CookieStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;
import java.util.Map;

import backend.StoredMessages;
import us.fh.dating.R;

public class MessagesTest extends ServerTest {
	/**
	 * Server ids of the logged-in user and of Anna, who sends and visits in these tests; both are
	 * created anew before each test.
	 */
	long me;
	long anna;
	MainActivity main;
	MessageFragment messages;
	/**
	 * Stays null unless a test calls openMessagesAndPoll, which is why stopPolling checks it
	 * before destroying.
	 */
	ServiceController<MessageService> poller;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Me");
		anna = server.addUser("Anna", "pw", 2, 24);
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		SolleLixApplication.getInstance().setUserId(me);
	}

	@After
	public void stopPolling() {
		if (poller != null) poller.destroy();
	}

	/** Opens the main screen on the message tab and starts the message service as AppRunService does. */
	private void openMessagesAndPoll() {
		// The "POS" extra of 2 selects the third page, which the cast below expects to be the
		// MessageFragment.
		main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("POS", 2)).setup().get();
		messages = (MessageFragment) main.pages[2];
		// Robolectric records started services without running them, so the test only checks that
		// AppRunService was requested and then creates MessageService itself.
		assertEquals(AppRunService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
		poller = Robolectric.buildService(MessageService.class).create();
	}

	@Test
	public void aReceivedMessageIsListedAndOpensTheChat() throws Exception {
		// Sent before the screen opens so that the first poll already returns it.
		JSONObject sent = StoredMessages.send(server, anna, me, "Hello there");
		openMessagesAndPoll();
		// The adapter stays null until the first poll result is handled, hence the null check
		// before counting rows.
		waitFor(() -> messages.messageAdapter != null && messages.messageAdapter.getCount() == 1);
		View row = messages.messageAdapter.getView(0, null, messages.messageListView);
		assertEquals("Anna", MainScreenTest.texts(row).get(0));
		// The returned object is the server's stored message, so this shows that fetching it
		// marked it read on the server.
		assertTrue(sent.getBoolean(JsonKey.ISREAD.toString()));
		// the header entry counts the unread message
		View entry = main.listAdapter.getView(0, null, main.listView);
		assertTrue(MainScreenTest.texts(entry).get(0).contains("1 message"));

		messages.messageListView.performItemClick(row, 0, 0);
		assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// Opening the chat also records Anna as DataStore's current user.
		assertEquals(anna, DataStore.getInstance().getCurrentUser().getUserId());
	}

	@Test
	public void sendersFromTwoPollsAreBothListedNewestFirst() throws Exception {
		long cara = server.addUser("Cara", "pw", 1, 25);
		StoredMessages.send(server, cara, me, "First");
		openMessagesAndPoll();
		// Only Cara's message exists at the first poll, so exactly one row is awaited before Anna
		// writes.
		waitFor(() -> messages.messageAdapter != null && messages.messageAdapter.getCount() == 1);
		// Anna writes later; her message comes in the next poll
		StoredMessages.send(server, anna, me, "Later").put(JsonKey.TIME.toString(), "2024-05-01 10:05:00");
		waitFor(() -> messages.messageAdapter.getCount() == 2);
		assertEquals("Anna", MainScreenTest.texts(messages.messageAdapter.getView(0, null, messages.messageListView)).get(0));
		assertEquals("Cara", MainScreenTest.texts(messages.messageAdapter.getView(1, null, messages.messageListView)).get(0));
		// Neither message has been opened, so the badge counts both.
		assertEquals("2", main.unreadBadge.getText().toString());
	}

	@Test
	public void aVisitShowsInWhoVisitedMeUntilCleared() throws Exception {
		// Anna opens my profile
		CookieStore.setCookie(server.logIn(anna), SolleLixApplication.getContext());
		Map params = new HashMap();
		params.put(RequestParam.ID.toString(), me);
		// A one-element array lets the anonymous callback hand its result back to the waiting
		// test.
		UserDetail[] seen = new UserDetail[1];
		new ApiClient(ApiEndpointsImpl.getInstance()).viewProfile(params, SolleLixApplication.getContext(), new UserProfileCallback() {
			@Override
			public void onSuccess(UserDetail profile) {
				seen[0] = profile;
			}
		});
		waitFor(() -> seen[0] != null);
		assertEquals("Me", seen[0].getName());
		// Back to my own session before the message screen polls for my visitors.
		CookieStore.setCookie(server.logIn(me), SolleLixApplication.getContext());

		openMessagesAndPoll();
		waitFor(() -> messages.visitAdapter != null && messages.visitAdapter.getCount() == 1);
		assertEquals(View.VISIBLE, messages.sectionOneBadge.getVisibility());
		assertEquals("1", messages.sectionOneBadge.getText().toString());

		main.findViewById(R.id.layout1).performClick();
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(WhoVisitMeActivity.class.getName(), open.getComponent().getClassName());
		WhoVisitMeActivity visitors = Robolectric.buildActivity(WhoVisitMeActivity.class, open).setup().get();
		assertEquals("[Anna]", MainScreenTest.texts(visitors.findViewById(R.id.listView)).toString());

		// Going back finishes the visitor screen, and the store's list for argument 1 is then
		// empty, so the visit is cleared.
		visitors.findViewById(R.id.back).performClick();
		assertTrue(visitors.isFinishing());
		assertTrue(ChatUserInfoStore.getFilteredUserInfoList(SolleLixApplication.getContext(), 1).isEmpty());
	}
}
