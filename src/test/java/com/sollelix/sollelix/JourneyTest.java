/*
 * Walks one registration through the app's screens, each step taking the intent the last screen
 * started and building the next activity from it with next. The password set in settings is what
 * the restarted app then uses to log in by itself. Log out must close every member screen and stop
 * MessageService before Bob logs in without remember and receives his message. The test ends by
 * showing that Bob's password change leaves the first member's id and password in LoginPrefs as
 * they were.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.operation.LoginPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StoredMessages;
import us.fh.dating.R;

/**
 * A new member clicks through the screens: register, own page, profile form, settings, new
 * password, start again, log out, another member logs in.
 */
public class JourneyTest extends ServerTest {

	/**
	 * Takes the screen's next started intent, asserts it targets the expected class, and sets that
	 * activity up with the same intent so its extras arrive.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
		Intent intent = started(from);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Changes the password in the settings' dialog; waits until it is saved. */
	private static void changePassword(SettingActivity settings, String oldPassword, String newPassword) throws InterruptedException {
		settings.findViewById(R.id.modify_password).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.old_password)).setText(oldPassword);
		((EditText) dialog.findViewById(R.id.new_password)).setText(newPassword);
		// Clearing toasts first means only this change's success toast can end the wait below, not
		// one left over from before.
		ShadowToast.reset();
		dialog.findViewById(R.id.ok).performClick();
		waitFor(() -> settings.getString(R.string.setting_modify_suc).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void registerChangePasswordLogOutAndLogInAgain() throws Exception {
		InitActivity init = Robolectric.setupActivity(InitActivity.class);
		// Ticks the protocol box and picks woman before the register button in the popup is
		// pressed.
		init.findViewById(R.id.protocol_check).performClick();
		init.findViewById(R.id.woman_button).performClick();
		init.popup.getContentView().findViewById(R.id.register_button).performClick();
		MainActivity main = next(init, MainActivity.class);
		// a new member is offered the everyday hello
		next(main, EverydayHelloActivity.class);
		// The new member's id and password, read from LoginPrefs after registering, are used later
		// to change the password and to check what stays stored.
		long id = LoginPrefs.getUserId(main);
		String password = LoginPrefs.getPassword(main);

		main.findViewById(R.id.tab4).performClick();
		MineActivity mine = next(main, MineActivity.class);
		mine.findViewById(R.id.mine_user_info).performClick();
		InputUserInfoEnActivity form = next(mine, InputUserInfoEnActivity.class);
		((EditText) form.findViewById(R.id.bio)).setText("Here for coffee");
		form.findViewById(R.id.submit).performClick();
		waitFor(form::isFinishing);
		// The bio is stored under the DESCRIPTION key.
		assertEquals("Here for coffee", server.user(id).getString(JsonKey.DESCRIPTION.toString()));

		mine.findViewById(R.id.mine_setting).performClick();
		SettingActivity settings = next(mine, SettingActivity.class);
		changePassword(settings, password, "mine-now");
		// the app started again logs in by itself with the new password
		next(Robolectric.setupActivity(InitActivity.class), MainActivity.class);
		// Started intents are kept for the whole application, so clearing them through main keeps
		// the restart's intents from being read as the log out's next screen.
		shadowOf(main).clearNextStartedActivities();

		// log out: the member's screens close and no messages are polled
		settings.findViewById(R.id.logout).performClick();
		LoginActivity login = next(settings, LoginActivity.class);
		assertTrue(main.isFinishing() && mine.isFinishing() && settings.isFinishing());
		// Log out clears messageEnabled, and the next stopped service is MessageService.
		assertFalse(AppRunService.messageEnabled);
		assertEquals(MessageService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

		// another member logs in, not remembered, and gets their messages
		long bob = server.addUser("Bob", "pw", 1, 30);
		StoredMessages.send(server, id, bob, "Hello Bob");
		((EditText) login.findViewById(R.id.user_id_input)).setText(String.valueOf(bob));
		((EditText) login.findViewById(R.id.password_input)).setText("pw");
		// This click turns remember off, so Bob's login is not stored in LoginPrefs, and the last
		// two asserts rely on that.
		login.findViewById(R.id.remember_check).performClick();
		login.findViewById(R.id.login_button).performClick();
		MainActivity bobsMain = next(login, MainActivity.class);
		MessageFragment messages = (MessageFragment) bobsMain.pages[2];
		assertEquals(bob, SolleLixApplication.getInstance().getCurrentUserId());
		assertTrue(AppRunService.messageEnabled);
		// Creating the service starts the polling that brings Bob's one message into the
		// fragment's adapter, and it is destroyed after the wait so it stops polling.
		ServiceController<MessageService> poller = Robolectric.buildService(MessageService.class).create();
		waitFor(() -> messages.messageAdapter != null && messages.messageAdapter.getCount() == 1);
		poller.destroy();

		// a new start logs in nobody; Bob's new password leaves the remembered login as it was
		shadowOf(bobsMain).clearNextStartedActivities();
		// The restarted InitActivity's next screen is never read here, because nobody is logged in
		// by itself.
		Robolectric.setupActivity(InitActivity.class);
		bobsMain.findViewById(R.id.tab4).performClick();
		MineActivity bobsPage = next(bobsMain, MineActivity.class);
		bobsPage.findViewById(R.id.mine_setting).performClick();
		SettingActivity bobsSettings = next(bobsPage, SettingActivity.class);
		changePassword(bobsSettings, "pw", "bobs-now");
		// LoginPrefs still holds the first member's id and the password set earlier.
		assertEquals(id, LoginPrefs.getUserId(main));
		assertEquals("mine-now", LoginPrefs.getPassword(main));
	}
}
