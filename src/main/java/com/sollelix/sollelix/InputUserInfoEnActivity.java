/*
 * Edits the user's own profile in English. onCreate takes the profile from DataStore, fills the
 * form through bindProfile, and then gives each field a listener that opens its picker or editor.
 * Picked values are held in the views, and in birthday and selectedCity. submit reads them back
 * from there, so the view text is what gets sent. Tags picked elsewhere come back through the
 * ListListener set on DataStore, which replaces the profile's labels and the grid's adapter. save
 * and submit send the bio, the tags and each non-empty field through ApiClient.setProfile, and
 * SaveEnResultCallback handles the reply.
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
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import us.fh.dating.R;

/**
 * Profile editor in English.
 */
public class InputUserInfoEnActivity extends BaseActivity {
	
	/**
	 * Ordered so that index m-1 is the sign in force at the start of 1-based month m.
	 * formatMonthDay takes index % 12, so a late-December day at index 12 wraps back to Capricorn
	 * at 0.
	 */
	private static final String[] STAR_SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
		"Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
	
	UserDetail profile;
	
	EditText bioEditText;
	TextWatcher bioWatcher = new EnBioLengthWatcher(this);
	int maxLength; // limit of the bio as counted by countLength
	
	/**
	 * Null until the profile or the date picker supplies a date; submit leaves BIRTHDAY out while
	 * it is null.
	 */
	Date birthday;
	TextView birthdayView;
	/**
	 * The area option matching the profile's area; submit sends its value as AREA only when it is
	 * set.
	 */
	Option selectedCity;
	TextView cityText;
	TextView heightText;
	TextView bodyTypeText;
	TextView incomeView;
	TextView educationView;
	TextView professionView;
	TextView ethnicityView;
	TextView faithView;
	GridView tagsView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_user_info_en);
		// Counted in the half units of calculateLength, so 250 allows for example 500 ASCII
		// characters or 250 other characters.
		maxLength = 250;
		profile = DataStore.getInstance().getUserProfile();
		// A null label list is replaced by an empty one, so that submit's joinLabels and the
		// TagAdapter receive a list.
		if (profile.getLabels() == null) {
			profile.setLabels(new ArrayList());
		}
		bioEditText = (EditText) findViewById(R.id.bio);
		birthdayView = (TextView) findViewById(R.id.birthday);
		cityText = (TextView) findViewById(R.id.city);
		heightText = (TextView) findViewById(R.id.height);
		bodyTypeText = (TextView) findViewById(R.id.body_type);
		incomeView = (TextView) findViewById(R.id.income);
		educationView = (TextView) findViewById(R.id.education);
		professionView = (TextView) findViewById(R.id.profession);
		ethnicityView = (TextView) findViewById(R.id.ethnicity);
		faithView = (TextView) findViewById(R.id.faith);
		tagsView = (GridView) findViewById(R.id.tags);
		// The form is filled before the bio watcher is attached on the next line, so setting the
		// stored bio does not trigger it.
		bindProfile(profile);
		bioEditText.addTextChangedListener(bioWatcher);
		birthdayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				// With no birthday yet, the picker opens on today's date.
				if (birthday != null) calendar.setTime(birthday);
				new DatePickerDialog(InputUserInfoEnActivity.this, new BirthDateEnPickListener(InputUserInfoEnActivity.this),
						calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		cityText.setOnClickListener(new CityEnClickListener(this));
		heightText.setOnClickListener(new HeightPickerClickListener(this));
		bodyTypeText.setOnClickListener(new BodyTypeClickListener(this));
		incomeView.setOnClickListener(new IncomeEnClickListener(this));
		educationView.setOnClickListener(new EducationEnClickListener(this));
		professionView.setOnClickListener(new ProfessionClickListener(this));
		ethnicityView.setOnClickListener(new EthnicityClickListener(this));
		faithView.setOnClickListener(new FaithClickListener(this));
		tagsView.setOnItemClickListener(new TagSelectEnItemListener(this));
		findViewById(R.id.tag_add).setOnClickListener(new TagSelectEnClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SaveEnClickListener(this));
		findViewById(R.id.submit).setOnClickListener(new SubmitEnClickListener(this));
		// the form's background takes touches so they don't fall through
		findViewById(R.id.form).setOnClickListener(new EmptyClickListener(this));
		// the tags picked on TagSelectActivity come back here
		DataStore.getInstance().setListListener(new ListListener() {
			@Override
			public void onListLoaded(List list) {
				// Copies the returned list, so later changes to the caller's list do not reach the
				// profile's labels.
				profile.setLabels(new ArrayList(list));
				tagsView.setAdapter(new TagAdapter(InputUserInfoEnActivity.this, profile.getLabels()));
			}
		});
	}
	
	/**
	 * Star sign of a 1-based month and a day, e.g. 3 and 21 give Aries.
	 */
	static String formatMonthDay(int month, int day) {
		// Month must be 1 to 12, or the array index fails. For example, month 3 and day 21 look up
		// STAR_SIGN_START_DAYS[2]; if 21 is not below it, index 3 gives Aries, otherwise index 2
		// gives Pisces. A December day on or after its start day gives index 12, and 12 % 12 = 0
		// gives Capricorn.
		int index = day < InputUserInfoActivity.STAR_SIGN_START_DAYS[month - 1] ? month - 1 : month;
		return STAR_SIGNS[index % 12];
	}
	
	/**
	 * Length of the text as the activity's calculateLength counts it.
	 */
	static long countLength(InputUserInfoEnActivity activity, String text) {
		// Static access to the private calculateLength for callers that hold the activity.
		return activity.calculateLength(text);
	}
	
	/**
	 * Length with ASCII characters counted as half, rounded.
	 */
	private long calculateLength(String text) {
		double length = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Characters 1 to 126 add 0.5 each; char 0, 127 and every non-ASCII character add 1.
			// For example, "ab" followed by one CJK character gives 0.5 + 0.5 + 1 = 2.
			length += (c > 0 && c < 127) ? 0.5 : 1;
		}
		// Math.round rounds halves up, so "abc" (1.5) gives 2 and a single "a" (0.5) gives 1;
		// empty text gives 0.
		return Math.round(length);
	}
	
	public void bindProfile(UserDetail userProfile) {
		bioEditText.setText(userProfile.getDescription());
		birthday = userProfile.getBirthday();
		if (birthday != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(birthday);
			// A stored birthday goes through the same onDateSet handler as a picked date. The view
			// is null, and the month stays 0-based as Calendar and DatePickerDialog both use it.
			new BirthDateEnPickListener(this).onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}
		for (Option option : SolleLixApplication.getInstance().getAreaList()) {
			// The last matching option wins. If none matches, selectedCity keeps its earlier
			// value, which is null on the first bind, and submit then leaves the area out even
			// though cityText shows it.
			if (option.getValue().equals(userProfile.getArea())) selectedCity = option;
		}
		cityText.setText(userProfile.getArea());
		heightText.setText(userProfile.getHeightFt());
		bodyTypeText.setText(userProfile.getBodyType());
		incomeView.setText(userProfile.getIncome());
		educationView.setText(userProfile.getEducation());
		professionView.setText(userProfile.getWork());
		ethnicityView.setText(userProfile.getEthnicity());
		faithView.setText(userProfile.getFaith());
		tagsView.setAdapter(new TagAdapter(this, userProfile.getLabels() == null ? new ArrayList() : userProfile.getLabels()));
	}
	
	/**
	 * The title's save and the bottom submit alike.
	 */
	public void save() {
		// The title's save and the bottom submit send the same request.
		submit();
	}
	
	/**
	 * Sends the bio, each picked value and the tags.
	 */
	public void submit() {
		List params = new ArrayList();
		// The bio is sent even when empty, unlike the picked fields below.
		InputUserInfoActivity.addField(params, JsonKey.DESCRIPTION, bioEditText.getText().toString());
		if (birthday != null) InputUserInfoActivity.addField(params, JsonKey.BIRTHDAY, DateUtils.formatDate(birthday));
		if (selectedCity != null) InputUserInfoActivity.addField(params, JsonKey.AREA, selectedCity.getValue());
		// TextView.length() is the length of the shown text, so fields never picked are left out
		// of the request.
		if (heightText.length() > 0) InputUserInfoActivity.addField(params, JsonKey.HEIGHTFT, heightText.getText().toString());
		if (bodyTypeText.length() > 0) InputUserInfoActivity.addField(params, JsonKey.BODYTYPE, bodyTypeText.getText().toString());
		if (incomeView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.INCOME, incomeView.getText().toString());
		if (educationView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.EDUCATION, educationView.getText().toString());
		if (professionView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.WORK, professionView.getText().toString());
		if (ethnicityView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.ETHNICITY, ethnicityView.getText().toString());
		if (faithView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.FAITH, faithView.getText().toString());
		// Labels are sent every time; after onCreate they are never null.
		InputUserInfoActivity.addField(params, JsonKey.LABELS, InputUserInfoActivity.joinLabels(profile.getLabels()));
		// A new ApiClient is made for each submit.
		new ApiClient(ApiEndpointsImpl.getInstance()).setProfile(params, this, new SaveEnResultCallback(this));
	}
	
}
