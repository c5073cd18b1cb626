package com.sollelix.sollelix;

import android.widget.ImageView;
import android.widget.TextView;

import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.listener.RefreshListener;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.UserProfile2;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.Date;

/**
 * Detail form of the own profile: avatar, birthday, address, height and income.
 */
public class InputUserDetailActivity extends BaseActivity {
	
	UserProfile2 userProfile;
	RefreshListener refreshListener; // optional, called after a successful save
	LoadingDialog progressDialog = new LoadingDialog();
	
	ImageView genderIcon;
	Date birthday;
	TextView birthdayView;
	Option selectedAddress;
	TextView addressView;
	TextView heightView;
	TextView incomeView;
	
	/**
	 * Star sign of a 1-based month and a day, in English when the language setting is "en".
	 */
	static String getStarSign(int month, int day) {
		if (PrefUtils.getString("language", "zh").equals("en")) {
			return InputUserInfoEnActivity.formatMonthDay(month, day);
		}
		return InputUserInfoActivity.formatMonthDay(month, day);
	}
	
	public void refreshUserInfo() {
	}
	
	public void submitInfo() {
	}
	
	public void showEnglishPicker() {
	}
	
	public void showChinesePicker() {
	}
	
}
