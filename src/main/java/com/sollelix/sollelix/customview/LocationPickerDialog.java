package com.sollelix.sollelix.customview;

import android.app.Activity;

import com.sollelix.sollelix.listener.DataListener;
import com.sollelix.sollelix.model.Option;

/**
 * Dialog picking a city and the nearby filters; the filters and the city go to the listener.
 */
public class LocationPickerDialog {

	public void show(Activity activity, Option selectedCity, DataListener callback) {
	}

}
