/*
 * Drives the profile form, its list and date pickers and the tag screen, then reads back what the
 * server holds for the user. The before step logs in Lee, makes the server's record the DataStore
 * profile and sets two areas. pick, pickDate and clickItem are static so the other form tests can
 * reuse them. One test fills every field and the tags and checks them all. The others cover an
 * empty name that is refused with nothing stored, an over-long stored name that goes back
 * unchanged, and a tag screen that stops at six picks and hands nothing back on back.
 */
package com.sollelix.sollelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.UserDetail;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import us.fh.dating.R;

/**
 * The local profile form, its pickers and the tag screen, against the stand-in server.
 */
public class InputUserInfoActivityTest extends ServerTest {
	/**
	 * Set anew before each test; it is protected so a subclass can reach the logged-in id.
	 */
	protected long me;

	@Before
	public void logIn() throws Exception {
		me = logInNewUser("Lee");
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		setAreas();
	}

	/** The areas a login hands the app. */
	static void setAreas() throws Exception {
		List<Option> areas = new ArrayList<Option>();
		areas.add(new Option(new JSONObject("{\"Key\":4,\"Abbr\":\"NY\",\"Value\":\"New York\"}")));
		areas.add(new Option(new JSONObject("{\"Key\":5,\"Abbr\":\"TX\",\"Value\":\"Texas\"}")));
		SolleLixApplication.getInstance().setAreaList(areas);
	}

	/** Clicks a row and picks the entry at the index from the list dialog it opens. */
	static void pick(android.app.Activity activity, int rowId, int index) {
		activity.findViewById(rowId).performClick();
		// The row's click opens the picker at once, so the latest dialog is the one just shown.
		Dialog dialog = ShadowDialog.getLatestDialog();
		clickItem(dialog.findViewById(R.id.listView), index);
		// The dialog must close after a pick, and one left open fails the test.
		assertFalse(dialog.isShowing());
	}

	/**
	 * Builds the row view from the adapter and clicks it, passing the index as both position and
	 * id, so a listener that reads either sees the same number.
	 */
	static void clickItem(AdapterView list, int index) {
		list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
	}

	static void pickDate(android.app.Activity activity, int rowId, int year, int month, int day) {
		activity.findViewById(rowId).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Sets the date on the dialog directly instead of turning the picker's wheels.
		dialog.updateDate(year, month, day);
		// Pressing the positive button fires the date listener that fills the row.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks queued on the main looper so the row's text is updated before the caller
		// reads it.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void filledFormAndTagsAreSaved() throws Exception {
		InputUserInfoActivity activity = Robolectric.setupActivity(InputUserInfoActivity.class);
		assertEquals("Lee", text(activity, R.id.name));
		((EditText) activity.findViewById(R.id.name)).setText("小李");
		// Month 2 is March, so the row reads 1990-03-21 followed by its sign.
		pickDate(activity, R.id.birthday, 1990, 2, 21);
		assertEquals("1990-03-21 白羊座", text(activity, R.id.birthday));
		// Index 1 is Texas from setAreas.
		pick(activity, R.id.city, 1);
		pick(activity, R.id.height, 20);
		pick(activity, R.id.weight, 25);
		pick(activity, R.id.income, 2);
		pick(activity, R.id.education, 2);
		pick(activity, R.id.occupation, 0);
		pick(activity, R.id.attitude, 2);
		assertEquals("Texas", text(activity, R.id.city));
		assertEquals("170cm", text(activity, R.id.height));
		assertEquals("計算機", text(activity, R.id.occupation));

		// the tags: picked on their own screen, handed back on OK
		activity.findViewById(R.id.tag_add).performClick();
		// The tag button starts TagSelectActivity instead of a dialog, and building that screen
		// from the same intent passes its extras along.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(TagSelectActivity.class.getName(), intent.getComponent().getClassName());
		TagSelectActivity tags = Robolectric.buildActivity(TagSelectActivity.class, intent).setup().get();
		// One tag from each list: after confirm finishes the tag screen, both appear in the form's
		// tag list, two rows in all.
		clickItem(tags.findViewById(R.id.first_tags), 0);
		clickItem(tags.findViewById(R.id.second_tags), 2);
		tags.findViewById(R.id.confirm).performClick();
		assertTrue(tags.isFinishing());
		assertEquals(2, ((AdapterView) activity.findViewById(R.id.tags)).getAdapter().getCount());

		activity.findViewById(R.id.confirm).performClick();
		waitFor(activity::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		JSONObject stored = server.user(me);
		assertEquals("小李", stored.getString("Name"));
		assertEquals("1990-03-21 00:00:00", stored.getString("Birthday"));
		// Age is derived from the birthday and depends on today's date, so only a lower bound is
		// checked.
		assertTrue(stored.getInt("Age") >= 35);
		assertEquals("Texas", stored.getString("Area"));
		assertEquals(170, stored.getInt("Height"));
		// Height index 20 was stored as 170 and weight index 25 as 60.
		assertEquals(60, stored.getInt("Weight"));
		assertEquals("5000-10000", stored.getString("Income"));
		assertEquals("本科", stored.getString("Education"));
		assertEquals("計算機", stored.getString("Work"));
		assertEquals("隨緣", stored.getString("Naken"));
		// The arrays are compared as JSON text, so the order of the labels matters too.
		assertEquals(new JSONArray(Arrays.asList("Sunny", "Travel")).toString(), stored.getJSONArray("Labels").toString());
		// the profile the server answered is the app's own now
		UserDetail profile = DataStore.getInstance().getUserProfile();
		assertEquals("小李", profile.getName());
		assertEquals(Arrays.asList("Sunny", "Travel"), profile.getLabels());
	}

	@Test
	public void emptyNameIsRefusedAndNothingStored() throws Exception {
		InputUserInfoActivity activity = Robolectric.setupActivity(InputUserInfoActivity.class);
		((EditText) activity.findViewById(R.id.name)).setText("");
		pick(activity, R.id.height, 20);
		// This test sends the form with save while the first uses confirm, and in these tests both
		// send the form.
		activity.findViewById(R.id.save).performClick();
		// A refused form does not finish the activity, so the wait is on the toast instead.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		assertEquals("The name must not be empty", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Nothing was sent, so the old name stays and the height picked before saving is still
		// null.
		assertEquals("Lee", server.user(me).getString("Name"));
		assertTrue(server.user(me).isNull("Height"));
	}

	@Test
	public void aStoredNameLongerThanTheLimitIsShownAndSavedUnchanged() throws Exception {
		String name = "Leonora Maximiliana Smith";
		server.user(me).put("Name", name);
		// The profile is rebuilt after the edit so the form opens with the long name.
		DataStore.getInstance().setUserProfile(new UserDetail(server.user(me)));
		InputUserInfoActivity activity = Robolectric.setupActivity(InputUserInfoActivity.class);
		assertEquals(name, text(activity, R.id.name));
		activity.findViewById(R.id.save).performClick();
		waitFor(activity::isFinishing);
		assertEquals(name, server.user(me).getString("Name"));
	}

	@Test
	public void tagsStopAtSixAndBackDropsThePicks() throws Exception {
		// Five tags are already held, so one more fits under the limit of six.
		DataStore.getInstance().setItems(new ArrayList(Arrays.asList("Sunny", "Music", "Movies", "Travel", "Sports")));
		List<List> handedBack = new ArrayList<List>();
		// Collects whatever the tag screen hands back, and it must still be empty after back.
		DataStore.getInstance().setListListener(handedBack::add);
		// With GENDER 0 the first list starts with Sweet.
		Intent intent = new Intent().putExtra("GENDER", 0);
		TagSelectActivity activity = Robolectric.buildActivity(TagSelectActivity.class, intent).setup().get();
		assertEquals("Sweet", ((AdapterView) activity.findViewById(R.id.first_tags)).getAdapter().getItem(0));
		assertEquals("You can choose 1 more tag", text(activity, R.id.info));
		AdapterView second = activity.findViewById(R.id.second_tags);
		// Index 5 (Reading) fills the sixth slot, and index 6 is refused with a toast and left
		// out.
		clickItem(second, 5);
		clickItem(second, 6);
		assertEquals("You can choose up to 6 tags", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Sunny", "Music", "Movies", "Travel", "Sports", "Reading"), activity.selectedTags);
		// a tag the profile held is picked already: a click drops it
		clickItem(second, 0);
		// Dropping Sunny frees one slot, and the five tags left are shown in selected_tags.
		assertEquals("You can choose 1 more tag", text(activity, R.id.info));
		assertEquals(5, ((android.view.ViewGroup) activity.findViewById(R.id.selected_tags)).getChildCount());
		// Back finishes the screen without calling the list listener.
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
		assertTrue(handedBack.isEmpty());
	}
}
