package com.sollelix.sollelix;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.UserProfile2;

import java.util.Date;

/**
 * Profile editor for every language but English.
 */
public class InputUserInfoActivity extends BaseActivity {
	
	/**
	 * Day of each month (January first) on which the next star sign begins.
	 */
	static final int[] STAR_SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
	private static final String[] STAR_SIGNS = {"摩羯座", "水瓶座", "雙魚座", "白羊座", "金牛座", "雙子座",
		"巨蟹座", "獅子座", "處女座", "天秤座", "天蠍座", "射手座"};
	
	UserProfile2 profile;
	
	EditText nameInput;
	TextWatcher textWatcher = new LengthLimitWatcher(this);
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
	
	/**
	 * Star sign of a 1-based month and a day, e.g. 3 and 21 give 白羊座.
	 */
	static String formatMonthDay(int month, int day) {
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
			length += (c > 0 && c < 127) ? 0.5 : 1;
		}
		return Math.round(length);
	}
	
	public void bindProfile(UserProfile2 userProfile) {
	}
	
	public void confirm() {
	}
	
	public void save() {
	}
	
}
