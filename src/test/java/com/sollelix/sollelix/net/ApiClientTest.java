/*
 * Calls ApiClient against the server directly, without a screen, and checks what reaches its
 * callbacks. It covers the like list, sending a like, a refusal, and the toasts shown for an error
 * reply and for a server that no longer answers. Each call answers through Volley on the main
 * looper, so every test waits for a callback field or a toast.
 */
package com.sollelix.sollelix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollelix.sollelix.ServerTest;
import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserBrief;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

public class ApiClientTest extends ServerTest {
	private final ApiClient client = new ApiClient(ApiEndpointsImpl.getInstance());

	private List cards;

	private void loadCards() throws InterruptedException {
		// Cleared first so the wait below ends on this reply, not an earlier one.
		cards = null;
		Map params = new HashMap();
		params.put(RequestParam.PAGE.toString(), 1);
		params.put(RequestParam.COUNT.toString(), 20);
		client.requestLikeList(params, SolleLixApplication.getContext(), new ReplyListCallback() {
			@Override
			public void onSuccess(List list) {
				cards = list;
			}
		});
		waitFor(() -> cards != null);
	}

	@Test
	public void likedUserLeavesTheCards() throws Exception {
		logInNewUser("me");
		long anna = server.addUser("Anna", "pw", 2, 24);
		long beth = server.addUser("Beth", "pw", 2, 27);

		loadCards();
		// Anna and Beth are the two cards; the logged-in user is not among them.
		assertEquals(2, cards.size());

		final List<String> result = new ArrayList<String>();
		Map params = new HashMap();
		params.put(RequestParam.USEID.toString(), anna);
		client.sendLike(params, SolleLixApplication.getContext(), new StatusMessageCallback() {
			@Override
			public void onSuccess(boolean success, String msg) {
				result.add(success + msg);
			}
		});
		waitFor(() -> !result.isEmpty());
		// A success of true with an empty message concatenates to "true".
		assertEquals("true", result.get(0));

		loadCards();
		// Liking Anna takes her off the list, leaving only Beth.
		assertEquals(1, cards.size());
		assertEquals(beth, ((UserBrief) cards.get(0)).getUserId());
	}

	@Test
	public void refusalReachesTheCallbackAsFailure() throws Exception {
		// no session: the server refuses with a status and a message
		final List<String> result = new ArrayList<String>();
		Map params = new HashMap();
		params.put(RequestParam.USEID.toString(), 1);
		client.sendLike(params, SolleLixApplication.getContext(), new StatusMessageCallback() {
			@Override
			public void onSuccess(boolean success, String msg) {
				result.add(success + ":" + msg);
			}
		});
		waitFor(() -> !result.isEmpty());
		assertEquals("false:Please log in", result.get(0));
	}

	@Test
	public void errorReplyAndDeadServerReachHandleRequestError() throws Exception {
		logInNewUser("me");
		Map params = new HashMap();
		// A page that is not a number makes the server answer with an error, which ApiClient shows
		// as the request_error toast.
		params.put(RequestParam.PAGE.toString(), "not a number");
		client.requestLikeList(params, SolleLixApplication.getContext(), new ReplyListCallback() {
			@Override
			public void onSuccess(List list) {
				cards = list;
			}
		});
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(SolleLixApplication.getContext().getString(R.string.request_error), ShadowToast.getTextOfLatestToast());

		server.stop();
		// Without the reset, the request_error toast would end the wait in
		// loadCardsExpectingNoAnswer at once.
		ShadowToast.reset();
		loadCardsExpectingNoAnswer();
		assertEquals(SolleLixApplication.getContext().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		// onSuccess never ran for the request to the stopped server.
		assertTrue(cards == null);
	}

	private void loadCardsExpectingNoAnswer() throws InterruptedException {
		cards = null;
		client.requestLikeList(new HashMap(), SolleLixApplication.getContext(), new ReplyListCallback() {
			@Override
			public void onSuccess(List list) {
				cards = list;
			}
		});
		waitFor(() -> ShadowToast.getLatestToast() != null);
	}
}
