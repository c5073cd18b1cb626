/*
 * Receives the filter chosen in the location picker and records the chosen city on the nearby
 * fragment. It shows the city's abbreviation, logs each filter entry and reloads nearby users with
 * the filter map.
 */
package com.sollelix.sollelix;

import android.util.Log;

import com.sollelix.sollelix.listener.DataListener;
import com.sollelix.sollelix.model.Option;

import java.util.Iterator;
import java.util.Map;

class LocationPickedCallback implements DataListener {

	final LocationPickerClickListener owner;

	LocationPickedCallback(LocationPickerClickListener locationPickerClickListener) {
		this.owner = locationPickerClickListener;
	}

	@Override
	public void onData(Map data, Option selectedCity) {
		// Stored so the next picker opens with this city preselected.
		owner.owner.selectedCity = selectedCity;
		owner.owner.selectTag.setText(selectedCity.getAbbr());
		Iterator iter = data.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			Object val = entry.getValue();
			// Every value must be non-null, because toString is called on each one.
			Log.e("\u7b5b\u9009", key + ":" + val.toString());
		}
		owner.owner.loadNearbyUsers(data);
	}
}
