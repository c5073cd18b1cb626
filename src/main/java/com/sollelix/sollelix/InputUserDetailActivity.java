/*
 * Shows and edits part of the user's own profile, taken from DataStore: avatar, birthday, address,
 * height and income. refreshUserInfo fills the views from the profile, and the click listeners
 * change them; a broadcast receiver handles the cropped head image. submitInfo reads the chosen
 * values back, birthday and address from fields and height and income from the view texts, and
 * sends them as field and value pairs through InputUserInfoActivity.addField. The star sign is
 * taken from InputUserInfoActivity or its English variant, depending on the language setting.
 */
package com.sollelix.sollelix;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.customview.LoadingDialog;
import com.sollelix.sollelix.listener.RefreshListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.DateUtils;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import us.fh.dating.R;

/**
 * Detail form of the own profile: avatar, birthday, address, height and income.
 */
public class InputUserDetailActivity extends BaseActivity {
	
	UserDetail userProfile;
	RefreshListener refreshListener; // optional, called after a successful save
	LoadingDialog progressDialog = new LoadingDialog();
	
	ImageView genderIcon;
	Date birthday;
	TextView birthdayView;
	Option selectedAddress;
	TextView addressView;
	TextView heightView;
	TextView incomeView;
	ImageView avatarView;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it only receives while this
	 * activity exists.
	 */
	UploadHeadReceiver headReceiver = new UploadHeadReceiver(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_user_detail);
		userProfile = DataStore.getInstance().getUserProfile();
		genderIcon = (ImageView) findViewById(R.id.gender);
		avatarView = (ImageView) findViewById(R.id.avatar);
		birthdayView = (TextView) findViewById(R.id.birthday);
		addressView = (TextView) findViewById(R.id.address);
		heightView = (TextView) findViewById(R.id.height);
		incomeView = (TextView) findViewById(R.id.income);
		refreshUserInfo();
		findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
		avatarView.setOnClickListener(new PhotoPickClickListener(this));
		findViewById(R.id.camera).setOnClickListener(new CameraClickListener(this));
		birthdayView.setOnClickListener(new BirthdayClickListener(this));
		addressView.setOnClickListener(new AddressClickListener(this));
		heightView.setOnClickListener(new HeightClickListener(this));
		incomeView.setOnClickListener(new IncomeClickListener(this));
		findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
		// the cropped head image is announced by this broadcast, then uploaded
		registerReceiver(headReceiver, new IntentFilter("com.sollelix.sollelix.UploadHeadInfo"), Context.RECEIVER_NOT_EXPORTED);
	}
	
	@Override
	protected void onDestroy() {
		// The receiver is removed and the dialog dismissed before super, so that neither outlives
		// the activity.
		unregisterReceiver(headReceiver);
		progressDialog.dismiss();
		super.onDestroy();
	}
	
	/**
	 * Star sign of a 1-based month and a day, in English when the language setting is "en".
	 */
	static String getStarSign(int month, int day) {
		// The setting defaults to "zh", so only an exact "en" picks the English form.
		if (PrefUtils.getString("language", "zh").equals("en")) {
			return InputUserInfoEnActivity.formatMonthDay(month, day);
		}
		return InputUserInfoActivity.formatMonthDay(month, day);
	}
	
	public void refreshUserInfo() {
		// Each load starts with a fresh ImageLoadState on the view's tag, for AvatarImageListener
		// to use.
		avatarView.setTag(new ImageLoadState());
		ImageLoader.getInstance().displayImage(userProfile.getIconUrl(), avatarView, new AvatarImageListener(this));
		birthday = userProfile.getBirthday();
		if (birthday != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(birthday);
			// The date listener is reused with a null view to fill the birthday text;
			// Calendar.MONTH is 0-based, just as a DatePicker reports it.
			new BirthDateDetailPickListener(this).onDateSet(null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}
		for (Option option : SolleLixApplication.getInstance().getAreaList()) {
			// The last matching option wins, and no match leaves selectedAddress as it was (null
			// on the first call), so submitInfo then sends no area.
			if (option.getValue().equals(userProfile.getArea())) selectedAddress = option;
		}
		addressView.setText(userProfile.getArea());
		if (PrefUtils.getString("language", "zh").equals("en")) {
			heightView.setText(userProfile.getHeightFt());
		} else {
			// A height of 0 or less shows nothing; 170 shows "170cm".
			heightView.setText(userProfile.getHeight() > 0 ? userProfile.getHeight() + "cm" : null);
		}
		incomeView.setText(userProfile.getIncome());
	}
	
	/**
	 * Sends each picked value; heights in cm go as a number, in feet as text.
	 */
	public void submitInfo() {
		List params = new ArrayList();
		if (birthday != null) InputUserInfoActivity.addField(params, JsonKey.BIRTHDAY, DateUtils.formatDate(birthday));
		if (selectedAddress != null) InputUserInfoActivity.addField(params, JsonKey.AREA, selectedAddress.getValue());
		// Height is read back from the shown text: "170cm" is sent as HEIGHT "170", any other
		// non-empty text (the feet form) as HEIGHTFT, and an empty text sends neither.
		String height = heightView.getText().toString();
		if (height.endsWith("cm")) {
			InputUserInfoActivity.addField(params, JsonKey.HEIGHT, height.replace("cm", ""));
		} else if (height.length() > 0) {
			InputUserInfoActivity.addField(params, JsonKey.HEIGHTFT, height);
		}
		if (incomeView.length() > 0) InputUserInfoActivity.addField(params, JsonKey.INCOME, incomeView.getText().toString());
		// All pairs go in one set-profile request, and SaveInfoCallback is given this activity.
		new ApiClient(ApiEndpointsImpl.getInstance()).setProfile(params, this, new SaveInfoCallback(this));
	}
	
	public void showEnglishPicker() {
		showBirthdayPicker("Select your birthday");
	}
	
	public void showChinesePicker() {
		showBirthdayPicker("選擇生日");
	}
	
	private void showBirthdayPicker(String title) {
		Calendar calendar = Calendar.getInstance();
		// Without a birthday the picker opens on today's date.
		if (birthday != null) calendar.setTime(birthday);
		DatePickerDialog dialog = new DatePickerDialog(this, new BirthDateDetailPickListener(this),
				calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		dialog.setTitle(title);
		dialog.show();
	}
	
}
