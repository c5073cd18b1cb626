package com.sollelix.sollelix.customview;

import android.app.Activity;
import android.app.AlertDialog;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.listener.DataListener;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.RequestParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * Dialog picking a city and the nearby filters; the filters and the city go to the listener.
 */
public class LocationPickerDialog {

	public void show(Activity activity, Option selectedCity, final DataListener callback) {
		final List<Option> cities = SolleLixApplication.getInstance().getAreaList();
		String[] names = new String[cities.size()];
		int checked = -1;
		for (int i = 0; i < names.length; i++) {
			names[i] = cities.get(i).getValue();
			// Matched by identity, so selectedCity must be one of the objects from getAreaList;
			// otherwise, or when null, no city is checked.
			if (cities.get(i) == selectedCity) checked = i;
		}
		// Picking a city filters the nearby users by it
		new AlertDialog.Builder(activity).setTitle(R.string.main_pick_city)
				.setSingleChoiceItems(names, checked, (dialog, which) -> {
					dialog.dismiss();
					// Only the city name goes in the filters, under the PROVINCE key; the listener
					// also gets the chosen Option.
					Map data = new HashMap();
					data.put(RequestParam.PROVINCE.toString(), cities.get(which).getValue());
					callback.onData(data, cities.get(which));
				}).show();
	}

}
