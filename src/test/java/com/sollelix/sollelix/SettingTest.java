/*
 * Drives SettingActivity for a freshly logged-in user and checks the effects on the server of the
 * password change dialog and of logout. Each change goes through the screen and ends in a toast
 * that the helpers wait for. It is then checked by asking the server's login directly, or by
 * replaying the old session cookie.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.operation.CookieStore;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import us.fh.dating.R;

/** Changing the password and logging out from the settings screen. */
public class SettingTest extends ServerTest {
	long me;
	SettingActivity activity;

	@Before
	public void open() throws Exception {
		me = logInNewUser("Ann");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		activity = Robolectric.setupActivity(SettingActivity.class);
	}

	/** True when the stand-in's login takes the password. */
	private boolean logsIn(String password) throws Exception {
		// Asks the login endpoint directly, outside the app, so the app's own session and cookie
		// stay as they are; a reply naming a Member means the password was taken.
		try (InputStream in = new URL("http://" + server.host() + "/UserV2/Login2?id=" + me + "&password=" + password).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"Member\"");
		}
	}

	private void changePassword(String oldPassword, String newPassword) throws Exception {
		activity.findViewById(R.id.modify_password).performClick();
		// The click opens the dialog, which is then the latest one ShadowDialog holds.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.old_password)).setText(oldPassword);
		((EditText) dialog.findViewById(R.id.new_password)).setText(newPassword);
		dialog.findViewById(R.id.ok).performClick();
		// Returns once any toast exists, so a call made after an earlier toast needs
		// ShadowToast.reset first.
		waitFor(() -> ShadowToast.getLatestToast() != null);
	}

	@Test
	public void aChangedPasswordReplacesTheOldOne() throws Exception {
		changePassword("secret", "n3w-pass");
		assertEquals(activity.getString(R.string.setting_modify_suc), ShadowToast.getTextOfLatestToast());
		assertFalse(logsIn("secret"));
		assertTrue(logsIn("n3w-pass"));
	}

	@Test
	public void aWrongOldPasswordOrANewOneOfSpacesIsRefused() throws Exception {
		changePassword("guess", "n3w-pass");
		assertEquals("Wrong old password", ShadowToast.getTextOfLatestToast());
		// Without the reset, the latest toast would still be the one above, and the next change
		// would not wait for its own reply.
		ShadowToast.reset();
		changePassword("secret", "   ");
		assertEquals("Empty new password", ShadowToast.getTextOfLatestToast());
		assertTrue(logsIn("secret"));
		assertFalse(logsIn("n3w-pass"));
	}

	@Test
	public void logOutEndsTheSessionAndOpensTheLoginScreen() throws Exception {
		// Kept to replay after logout, when the app has cleared its own copy.
		String cookie = CookieStore.getCookie(activity);
		activity.findViewById(R.id.logout).performClick();
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals(activity.getString(R.string.setting_logout_suc), ShadowToast.getTextOfLatestToast());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("WAY", 0));
		assertNull(DataStore.getInstance().getUserProfile());
		assertEquals("", CookieStore.getCookie(activity));

		// the old session is gone on the server: a second logout with it is refused
		CookieStore.setCookie(cookie, activity);
		activity.logout();
		// The success toast from the first logout stays the latest until a new one arrives, so the
		// wait is on its text changing rather than on a toast existing.
		waitFor(() -> !activity.getString(R.string.setting_logout_suc).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Please log in", ShadowToast.getTextOfLatestToast());
	}
}
