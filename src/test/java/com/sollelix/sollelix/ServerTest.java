package com.sollelix.sollelix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.operation.CookieStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.StubServer;
import us.fh.dating.R;

/**
 * Base of the tests that run the app against the stand-in server: starts it, points the app at
 * it, and waits on the main looper for Volley's answers.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTest {
	protected StubServer server;

	@Before
	public void startServer() throws Exception {
		// The app's CrashHandler ends the process, which here would end the whole test run
		Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
		// each test starts as a new process would, with no screen registered in DataStore
		Field store = DataStore.class.getDeclaredField("instance");
		store.setAccessible(true);
		store.set(null, null);
		server = StubServer.start();
		ApiEndpointsImpl.host = server.host();
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
	}

	/** Stores a user and makes the app's session theirs; answers the id. */
	protected long logInNewUser(String name) {
		long id = server.addUser(name, "secret", 1, 25);
		CookieStore.setCookie(server.logIn(id), SolleLixApplication.getContext());
		return id;
	}

	/** Makes the app's session, profile and user id those of a stored user; answers the id. */
	protected long logInAs(long id) throws Exception {
		CookieStore.setCookie(server.logIn(id), SolleLixApplication.getContext());
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(id)));
		SolleLixApplication.getInstance().setUserId(id);
		return id;
	}

	/** Types the id and password into a new login screen and presses log in; answers the screen. */
	protected static LoginActivity submitLogin(String id, String password) {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		((EditText) login.findViewById(R.id.user_id_input)).setText(id);
		((EditText) login.findViewById(R.id.password_input)).setText(password);
		login.findViewById(R.id.login_button).performClick();
		return login;
	}

	/** Logs the user in on the login screen; answers the main screen that it opens. */
	protected static ActivityController<MainActivity> logInOnTheScreen(long id, String password) throws Exception {
		LoginActivity login = submitLogin(String.valueOf(id), password);
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(login)).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	/** The screen that the activity starts next, once it has started one. */
	protected static Intent started(Activity activity) throws InterruptedException {
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The bytes that the url answers, asked for with the session cookie when one is given. */
	protected static byte[] get(String url, String cookie) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (cookie != null) connection.setRequestProperty("Cookie", cookie);
		try (InputStream in = connection.getInputStream()) {
			return in.readAllBytes();
		}
	}

	/** The text of the screen's text view with that id. */
	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Whether a thread still runs the task of that class name. */
	protected static boolean running(String task) {
		return Thread.getAllStackTraces().values().stream()
				.anyMatch(trace -> Arrays.stream(trace).anyMatch(frame -> frame.getClassName().equals(task)));
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) throw new AssertionError("no answer in time");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
