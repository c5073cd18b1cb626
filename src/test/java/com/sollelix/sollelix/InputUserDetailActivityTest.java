/*
 * Checks that the detail form saves birthday, area, height and income to the server's record of
 * the user, using the pickers shared from InputUserInfoActivityTest. The before step logs in a new
 * user, makes the server's record the DataStore profile and installs two areas, so each activity
 * built afterwards opens on that profile and those area choices. One test runs in the default
 * locale, where height is stored as a feet string. The other runs with zh qualifiers, where height
 * is stored in centimetres, and it also checks that close drops an unsaved pick.
 */
package com.sollelix.sollelix;

import static com.sollelix.sollelix.InputUserInfoActivityTest.pick;
import static com.sollelix.sollelix.InputUserInfoActivityTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class InputUserDetailActivityTest extends ServerTest {
	/**
	 * Id of the user logged in before each test; the asserts read the server record stored under
	 * this id.
	 */
	private long me;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Kim");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		InputUserInfoActivityTest.setAreas();
	}

	@Test
	public void detailsInFeetAreSaved() throws Exception {
		InputUserDetailActivity activity = Robolectric.setupActivity(InputUserDetailActivity.class);
		// The month is zero-based as in DatePickerDialog, so 0 gives January, and the row shows
		// 2000-01-05 with its sign.
		pickDate(activity, R.id.birthday, 2000, 0, 5);
		assertEquals("2000-01-05 Capricorn", text(activity, R.id.birthday));
		// Index 1 of the two areas installed by setAreas is Texas.
		pick(activity, R.id.address, 1);
		pick(activity, R.id.height, 31);
		pick(activity, R.id.income, 1);
		activity.findViewById(R.id.submit).performClick();
		waitFor(activity::isFinishing);
		assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
		JSONObject stored = server.user(me);
		assertEquals("2000-01-05 00:00:00", stored.getString("Birthday"));
		assertEquals("Texas", stored.getString("Area"));
		assertEquals("5'7\"", stored.getString("HeightFt"));
		// A height in feet goes to HeightFt alone, and Height stays null.
		assertTrue(stored.isNull("Height"));
		assertEquals("$25,001 to $35,000", stored.getString("Income"));
		assertEquals("Texas", DataStore.getInstance().getUserProfile().getArea());
	}

	@Test
	@Config(qualifiers = "zh")
	public void heightInCmGoesAsNumberAndCloseSavesNothing() throws Exception {
		InputUserDetailActivity activity = Robolectric.setupActivity(InputUserDetailActivity.class);
		// Under zh the height list holds centimetres, and index 20 is stored as the int 170 in
		// Height.
		pick(activity, R.id.height, 20);
		activity.findViewById(R.id.submit).performClick();
		waitFor(activity::isFinishing);
		assertEquals(170, server.user(me).getInt("Height"));

		activity = Robolectric.setupActivity(InputUserDetailActivity.class);
		assertEquals("170cm", text(activity, R.id.height));
		pick(activity, R.id.income, 4);
		// Close finishes the activity without sending anything, so the income picked at index 4
		// never reaches the server.
		activity.findViewById(R.id.close).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(server.user(me).isNull("Income"));
	}
}
