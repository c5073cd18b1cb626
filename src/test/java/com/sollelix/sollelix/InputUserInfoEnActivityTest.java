/*
 * Fills the English profile form for a fresh user and checks each picked value as the server
 * stores it, plus the height in the DataStore profile after the save. The class has no before
 * step, so login, profile and areas are set inside the test, reusing setAreas, pick and pickDate
 * from InputUserInfoActivityTest.
 */
package com.sollelix.sollelix;

import static com.sollelix.sollelix.InputUserInfoActivityTest.pick;
import static com.sollelix.sollelix.InputUserInfoActivityTest.pickDate;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import us.fh.dating.R;

public class InputUserInfoEnActivityTest extends ServerTest {

	@Test
	public void filledEnglishFormIsSaved() throws Exception {
		long me = logInNewUser("Sam");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		InputUserInfoActivityTest.setAreas();
		InputUserInfoEnActivity activity = Robolectric.setupActivity(InputUserInfoEnActivity.class);
		((EditText) activity.findViewById(R.id.bio)).setText("Likes long walks");
		// Month 11 is December, so the row reads 1995-12-31 Capricorn.
		pickDate(activity, R.id.birthday, 1995, 11, 31);
		assertEquals("1995-12-31 Capricorn", text(activity, R.id.birthday));
		// Index 0 of setAreas is New York.
		pick(activity, R.id.city, 0);
		// Index 31 gives 5'7", the same as on the detail form, and it is stored in HeightFt.
		pick(activity, R.id.height, 31);
		pick(activity, R.id.body_type, 2);
		pick(activity, R.id.income, 3);
		pick(activity, R.id.education, 3);
		pick(activity, R.id.profession, 4);
		pick(activity, R.id.ethnicity, 0);
		pick(activity, R.id.faith, 7);
		activity.findViewById(R.id.submit).performClick();
		waitFor(activity::isFinishing);
		assertEquals("Submit successfully", ShadowToast.getTextOfLatestToast());
		JSONObject stored = server.user(me);
		assertEquals("Likes long walks", stored.getString("Description"));
		assertEquals("1995-12-31 00:00:00", stored.getString("Birthday"));
		assertEquals("New York", stored.getString("Area"));
		assertEquals("5'7\"", stored.getString("HeightFt"));
		assertEquals("Athletic and toned", stored.getString("BodyType"));
		assertEquals("$50,001 to $75,000", stored.getString("Income"));
		assertEquals("Bachelors degree", stored.getString("Education"));
		assertEquals("Executive", stored.getString("Work"));
		assertEquals("Asian", stored.getString("Ethnicity"));
		assertEquals("Spiritual but not religious", stored.getString("Faith"));
		// The DataStore profile reflects the save, so its height in feet matches the server's.
		assertEquals("5'7\"", DataStore.getInstance().getUserProfile().getHeightFt());
	}
}
