/*
 * Edits the user's own profile from DataStore. onCreate makes sure the labels list exists, and
 * bindProfile copies the profile into the views. Listeners change single views or fields, and
 * TagSelectActivity returns tags through a ListListener set on DataStore. save reads everything
 * back, strips the unit suffixes, and sends an ordered list of field and value pairs, the tags
 * joined by ';'. Its static helpers formatMonthDay, addField and joinLabels are also used by
 * InputUserDetailActivity.
 */
package com.sollelix.sollelix;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.TagAdapter;
import com.sollelix.sollelix.listener.ListListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * Profile editor for every language but English.
 */
public class InputUserInfoActivity extends BaseActivity {
	
	/**
	 * Day of each month (January first) on which the next star sign begins.
	 */
	static final int[] STAR_SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
	/**
	 * The sign at index m % 12 begins on STAR_SIGN_START_DAYS[m - 1] of month m, e.g. index 3
	 * begins on day 21 of month 3, and index 0 on day 22 of month 12.
	 */
	private static final String[] STAR_SIGNS = {"摩羯座", "水瓶座", "雙魚座", "白羊座", "金牛座", "雙子座",
		"巨蟹座", "獅子座", "處女座", "天秤座", "天蠍座", "射手座"};
	
	UserDetail profile;
	
	EditText nameInput;
	TextWatcher textWatcher = new LengthLimitWatcher(this);
	/**
	 * Set to 10 in onCreate before bindProfile attaches the watcher, so the watcher always sees
	 * the limit.
	 */
	int maxLength; // limit of the name as counted by calculateLength
	
	Date birthday;
	TextView birthdayView;
	Option cityOption;
	TextView cityView;
	TextView heightView;
	TextView weightView;
	TextView incomeView;
	TextView educationView;
	TextView occupationView;
	TextView attitudeView;
	GridView tagsView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_user_info);
		maxLength = 10;
		profile = DataStore.getInstance().getUserProfile();
		// A non-null list is needed here because save passes it straight to joinLabels.
		if (profile.getLabels() == null) {
			profile.setLabels(new ArrayList());
		}
		nameInput = (EditText) findViewById(R.id.name);
		birthdayView = (TextView) findViewById(R.id.birthday);
		cityView = (TextView) findViewById(R.id.city);
		heightView = (TextView) findViewById(R.id.height);
		weightView = (TextView) findViewById(R.id.weight);
		incomeView = (TextView) findViewById(R.id.income);
		educationView = (TextView) findViewById(R.id.education);
		occupationView = (TextView) findViewById(R.id.occupation);
		attitudeView = (TextView) findViewById(R.id.attitude);
		tagsView = (GridView) findViewById(R.id.tags);
		bindProfile(profile);
		birthdayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				if (birthday != null) calendar.setTime(birthday);
				// The picker opens on the stored birthday, or on today's date when there is none.
				new DatePickerDialog(InputUserInfoActivity.this, new BirthDatePickListener(InputUserInfoActivity.this),
						calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		cityView.setOnClickListener(new CityClickListener(this));
		heightView.setOnClickListener(new HeightClickListener(this));
		weightView.setOnClickListener(new WeightClickListener(this));
		incomeView.setOnClickListener(new IncomeClickListener(this));
		educationView.setOnClickListener(new EducationClickListener(this));
		occupationView.setOnClickListener(new OccupationClickListener(this));
		attitudeView.setOnClickListener(new AttitudeClickListener(this));
		tagsView.setOnItemClickListener(new TagSelectItemListener(this));
		findViewById(R.id.tag_add).setOnClickListener(new TagSelectClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.confirm).setOnClickListener(new ConfirmButtonListener(this));
		findViewById(R.id.back).setOnClickListener(new ConfirmOnBackClickListener(this));
		// the tags picked on TagSelectActivity come back here
		DataStore.getInstance().setListListener(new ListListener() {
			@Override
			public void onListLoaded(List list) {
				profile.setLabels(new ArrayList(list));
				tagsView.setAdapter(new TagAdapter(InputUserInfoActivity.this, profile.getLabels()));
			}
		});
	}
	
	/**
	 * Star sign of a 1-based month and a day, e.g. 3 and 21 give 白羊座.
	 */
	static String formatMonthDay(int month, int day) {
		// A day before the month's start day gives the previous sign: month 1, day 10 is below 20,
		// so the index is 0; month 12, day 25 gives 12, and 12 % 12 wraps to 0; a month outside 1
		// to 12 throws.
		int index = day < STAR_SIGN_START_DAYS[month - 1] ? month - 1 : month;
		return STAR_SIGNS[index % 12];
	}
	
	/**
	 * Length with ASCII characters counted as half, rounded.
	 */
	public long calculateLength(String text) {
		double length = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Characters 1 to 126 count as half and all others, 0 and 127 included, as one: "ab中"
			// gives 2, and "abc" gives 1.5, which Math.round turns into 2.
			length += (c > 0 && c < 127) ? 0.5 : 1;
		}
		return Math.round(length);
	}
	
	public void bindProfile(UserDetail userProfile) {
		// the watcher is attached only after the stored name is set, as it does around its own setText
		nameInput.removeTextChangedListener(textWatcher);
		nameInput.setText(userProfile.getName());
		nameInput.addTextChangedListener(textWatcher);
		// A null birthday leaves the field null and the birthday text unchanged.
		birthday = userProfile.getBirthday();
		if (birthday != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(birthday);
			new BirthDatePickListener(this).onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}
		for (Option option : SolleLixApplication.getInstance().getAreaList()) {
			// The last matching option wins; with no match cityOption keeps its value and save
			// sends no area.
			if (option.getValue().equals(userProfile.getArea())) cityOption = option;
		}
		cityView.setText(userProfile.getArea());
		// Values of 0 or less show empty, and save skips an empty view.
		heightView.setText(userProfile.getHeight() > 0 ? userProfile.getHeight() + "cm" : null);
		weightView.setText(userProfile.getWeight() > 0 ? userProfile.getWeight() + "kg" : null);
		incomeView.setText(userProfile.getIncome());
		educationView.setText(userProfile.getEducation());
		occupationView.setText(userProfile.getWork());
		attitudeView.setText(userProfile.getNaken());
		tagsView.setAdapter(new TagAdapter(this, userProfile.getLabels() == null ? new ArrayList() : userProfile.getLabels()));
	}
	
	/**
	 * The title's done and the bottom button save alike.
	 */
	public void confirm() {
		save();
	}
	
	/**
	 * Sends the name, each picked value and the tags; the server refuses an empty name.
	 */
	public void save() {
		List params = new ArrayList();
		// The name is always sent, even when it is empty.
		addField(params, JsonKey.NAME, nameInput.getText().toString());
		if (birthday != null) addField(params, JsonKey.BIRTHDAY, DateUtils.formatDate(birthday));
		if (cityOption != null) addField(params, JsonKey.AREA, cityOption.getValue());
		// The unit suffix is stripped before sending: "170cm" becomes "170", and "65kg" becomes
		// "65".
		if (heightView.length() > 0) addField(params, JsonKey.HEIGHT, heightView.getText().toString().replace("cm", ""));
		if (weightView.length() > 0) addField(params, JsonKey.WEIGHT, weightView.getText().toString().replace("kg", ""));
		if (incomeView.length() > 0) addField(params, JsonKey.INCOME, incomeView.getText().toString());
		if (educationView.length() > 0) addField(params, JsonKey.EDUCATION, educationView.getText().toString());
		if (occupationView.length() > 0) addField(params, JsonKey.WORK, occupationView.getText().toString());
		if (attitudeView.length() > 0) addField(params, JsonKey.NAKEN, attitudeView.getText().toString());
		// Labels are always sent; with no tags the value is "".
		addField(params, JsonKey.LABELS, joinLabels(profile.getLabels()));
		new ApiClient(ApiEndpointsImpl.getInstance()).setProfile(params, this, new SaveResultCallback(this));
	}
	
	/**
	 * Adds one field and value pair as the set-profile request takes them.
	 */
	static void addField(List params, JsonKey field, String value) {
		// Each call adds one map of FIELD to the field name and VALUE to the value, and the list
		// keeps the order of the calls.
		Map pair = new HashMap();
		pair.put(RequestParam.FIELD.toString(), field.toString());
		pair.put(RequestParam.VALUE.toString(), value);
		params.add(pair);
	}
	
	/**
	 * Labels as the server takes them, separated by ';'.
	 */
	static String joinLabels(List labels) {
		StringBuilder text = new StringBuilder();
		for (Object label : labels) {
			// The separator goes only between labels: ["a", "b"] gives "a;b", and an empty list
			// gives "".
			if (text.length() > 0) text.append(";");
			text.append(label);
		}
		return text.toString();
	}
	
}
