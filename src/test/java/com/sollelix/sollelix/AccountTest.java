/*
 * Drives the entry, registration and login screens against the test server and checks the state
 * they leave behind. That state is the stored id and password, the DataStore profile, the current
 * user id, toasts and the started activity. Helpers from ServerTest (server, submitLogin, started,
 * waitFor) send the input and wait for the reply.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.operation.CookieStore;
import com.sollelix.sollelix.operation.LoginPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class AccountTest extends ServerTest {

	/**
	 * The order is required: the protocol box must be ticked before a gender button. Otherwise, as
	 * entryNeedsTheProtocolAgreed shows, only a toast appears and no popup opens.
	 */
	private InitActivity registerAsMan() throws InterruptedException {
		InitActivity init = Robolectric.setupActivity(InitActivity.class);
		init.findViewById(R.id.protocol_check).performClick();
		init.findViewById(R.id.man_button).performClick();
		init.popup.getContentView().findViewById(R.id.register_button).performClick();
		assertEquals(MainActivity.class.getName(), started(init).getComponent().getClassName());
		return init;
	}

	@Test
	public void registerThenLogInWithTheGivenPassword() throws Exception {
		registerAsMan();
		long id = LoginPrefs.getUserId(SolleLixApplication.getContext());
		String password = LoginPrefs.getPassword(SolleLixApplication.getContext());
		assertEquals(1, server.user(id).getInt(JsonKey.GENDER.toString()));
		assertEquals(id, DataStore.getInstance().getUserProfile().getUserId());

		// Clearing the profile first means the assertion after login proves that the login itself
		// filled it again.
		DataStore.getInstance().setUserProfile(null);
		LoginActivity login = submitLogin(String.valueOf(id), password);
		assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
		assertEquals(id, DataStore.getInstance().getUserProfile().getUserId());
		assertEquals(id, SolleLixApplication.getInstance().getCurrentUserId());
		// neither reply's password nor the session cookie is written to the log
		String cookie = CookieStore.getCookie(SolleLixApplication.getContext());
		// Scans every line logged during the test. The password or cookie showing up inside any
		// message fails the test.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			assertFalse(item.msg, item.msg.contains(password) || item.msg.contains(cookie));
		}
	}

	@Test
	public void wrongPasswordIsRefusedAndShown() throws Exception {
		// The account is created directly on the server, so the login screen is the only path
		// under test.
		long id = server.addUser("Anna", "right", 0, 30);
		LoginActivity login = submitLogin(String.valueOf(id), "wrong");
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Wrong user id or password", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
		// With the server stopped, any request would fail. So the toasts below can only come from
		// checks made before sending, and a blank " " password counts as empty.
		server.stop();
		LoginActivity login = submitLogin("", "secret");
		assertEquals(login.getString(R.string.login_id_empty), ShadowToast.getTextOfLatestToast());
		submitLogin("10001", " ");
		assertEquals(login.getString(R.string.login_password_empty), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void entryNeedsTheProtocolAgreed() {
		InitActivity init = Robolectric.setupActivity(InitActivity.class);
		init.findViewById(R.id.woman_button).performClick();
		assertEquals(init.getString(R.string.init_protocol_tag), ShadowToast.getTextOfLatestToast());
		assertNull(init.popup);
	}

	@Test
	public void storedLoginLogsInAgainUntilLogout() throws Exception {
		// an earlier login on the phone, with "Log in automatically" unticked
		started(submitLogin(String.valueOf(server.addUser("Anna", "pw", 0, 30)), "pw"));
		registerAsMan();
		long id = LoginPrefs.getUserId(SolleLixApplication.getContext());
		DataStore.getInstance().setUserProfile(null);

		// With the id and password stored and logout not set, opening the entry screen logs in
		// again by itself and fills the profile.
		InitActivity next = Robolectric.setupActivity(InitActivity.class);
		assertEquals(MainActivity.class.getName(), started(next).getComponent().getClassName());
		assertEquals(id, DataStore.getInstance().getUserProfile().getUserId());

		// Once logout is set, the entry screen must start nothing and offer the gender buttons
		// again.
		LoginPrefs.setLogout(true, SolleLixApplication.getContext());
		InitActivity afterLogout = Robolectric.setupActivity(InitActivity.class);
		// The sleep and looper idle let any delayed start run before the test asserts that none
		// happened.
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(shadowOf(afterLogout).getNextStartedActivity());
		assertTrue(afterLogout.findViewById(R.id.man_button).isShown());
	}
}
