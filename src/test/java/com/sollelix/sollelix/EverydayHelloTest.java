/*
 * Tests the daily greeting that the main screen offers after login. Before each test Ann is
 * created and put in DataStore and the application. openFromMain logs her in on the main screen,
 * checks that it started EverydayHelloActivity, waits for every DelayedRefreshThread to finish,
 * and builds the greeting screen from that intent. mainScreen is kept so a test can destroy it
 * before logging in again.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.CookieStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Greetings;
import us.fh.dating.R;

/** The everyday hello that the main screen offers after a login. */
public class EverydayHelloTest extends ServerTest {
	long me;
	/**
	 * Kept so the first main screen can be destroyed before the second login.
	 */
	ActivityController<MainActivity> mainScreen;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Ann");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		SolleLixApplication.getInstance().setUserId(me);
	}

	private EverydayHelloActivity openFromMain() throws Exception {
		mainScreen = logInOnTheScreen(me, "secret");
		MainActivity main = mainScreen.get();
		// The main screen itself must have started the greeting screen; the test only reads that
		// intent.
		Intent hello = shadowOf(main).getNextStartedActivity();
		assertEquals(EverydayHelloActivity.class.getName(), hello.getComponent().getClassName());
		// the message tab's delayed refresh ends while the user is still logged in
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof DelayedRefreshThread) thread.join();
		}
		return Robolectric.buildActivity(EverydayHelloActivity.class, hello).setup().get();
	}

	@Test
	public void theEverydayHelloGreetsTheChosenNumberOfUsers() throws Exception {
		long bob = server.addUser("Bob", "pw", 0, 30);
		long cat = server.addUser("Cat", "pw", 0, 30);
		long dan = server.addUser("Dan", "pw", 0, 30);
		long eve = server.addUser("Eve", "pw", 1, 30);
		EverydayHelloActivity hello = openFromMain();
		// The screen starts with the count at 10.
		assertEquals("10", hello.countText.getText().toString());
		// Progress 2 shows "2"; the second test shows that progress 0 shows "1", so the lowest
		// place still greets one user.
		hello.seekBar.setProgress(2);
		assertEquals("2", hello.countText.getText().toString());
		hello.findViewById(R.id.submit).performClick();
		waitFor(hello::isFinishing);
		assertEquals(hello.getString(R.string.everyday_hello_suc), ShadowToast.getTextOfLatestToast());
		// the two newest users of the other gender
		assertEquals("Ann says hi", Greetings.to(server, dan).get(0).getString(JsonKey.CONTENT.toString()));
		assertEquals(1, Greetings.to(server, cat).size());
		assertEquals(0, Greetings.to(server, bob).size());
		assertEquals(0, Greetings.to(server, eve).size());
		assertEquals(0, Greetings.to(server, me).size());
		// sent today, so the next login offers nothing
		mainScreen.destroy();
		// A second login the same day starts no greeting screen.
		assertNull(shadowOf(logInOnTheScreen(me, "secret").get()).getNextStartedActivity());
	}

	@Test
	public void theLowestPlaceGreetsOneAndARefusalKeepsTheScreen() throws Exception {
		long bob = server.addUser("Bob", "pw", 0, 30);
		long cat = server.addUser("Cat", "pw", 0, 30);
		// Opened directly, with no main screen, since this test only needs the submit.
		EverydayHelloActivity hello = Robolectric.setupActivity(EverydayHelloActivity.class);
		hello.seekBar.setProgress(0);
		assertEquals("1", hello.countText.getText().toString());
		// a session the server no longer knows
		CookieStore.setCookie("session=gone", SolleLixApplication.getContext());
		hello.findViewById(R.id.submit).performClick();
		// The toast appears only once the server's answer arrives.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("Please log in", ShadowToast.getTextOfLatestToast());
		// A refused submit leaves the screen open, so the same screen can submit again.
		assertFalse(hello.isFinishing());

		// A fresh session for Ann replaces the one the server does not know.
		CookieStore.setCookie(server.logIn(me), SolleLixApplication.getContext());
		hello.findViewById(R.id.submit).performClick();
		waitFor(hello::isFinishing);
		assertEquals(0, Greetings.to(server, bob).size());
		// With a count of 1 only Cat, the user added last, is greeted.
		assertEquals(1, Greetings.to(server, cat).size());
	}
}
