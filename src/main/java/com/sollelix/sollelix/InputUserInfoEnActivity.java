package com.sollelix.sollelix;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.UserProfile2;

import java.util.Date;

/**
 * Profile editor in English.
 */
public class InputUserInfoEnActivity extends BaseActivity {
	
	private static final String[] STAR_SIGNS = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini",
		"Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
	
	UserProfile2 profile;
	
	EditText bioEditText;
	TextWatcher bioWatcher = new EnBioLengthWatcher(this);
	int maxLength; // limit of the bio as counted by countLength
	
	Date birthday;
	TextView birthdayView;
	Option selectedCity;
	TextView cityText;
	TextView heightText;
	TextView bodyTypeText;
	TextView incomeView;
	TextView educationView;
	TextView professionView;
	TextView ethnicityView;
	TextView faithView;
	
	/**
	 * Star sign of a 1-based month and a day, e.g. 3 and 21 give Aries.
	 */
	static String formatMonthDay(int month, int day) {
		int index = day < InputUserInfoActivity.STAR_SIGN_START_DAYS[month - 1] ? month - 1 : month;
		return STAR_SIGNS[index % 12];
	}
	
	/**
	 * Length of the text as the activity's calculateLength counts it.
	 */
	static long countLength(InputUserInfoEnActivity activity, String text) {
		return activity.calculateLength(text);
	}
	
	/**
	 * Length with ASCII characters counted as half, rounded.
	 */
	private long calculateLength(String text) {
		double length = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			length += (c > 0 && c < 127) ? 0.5 : 1;
		}
		return Math.round(length);
	}
	
	public void bindProfile(UserProfile2 userProfile) {
	}
	
	public void save() {
	}
	
	public void submit() {
	}
	
}
