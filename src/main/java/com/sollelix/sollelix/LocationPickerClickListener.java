/*
 * Opens the location picker with the fragment's current city already selected. The pick comes back
 * through LocationPickedCallback, which reaches the fragment through this listener.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.LocationPickerDialog;

class LocationPickerClickListener implements View.OnClickListener {

	final NearbyFragment owner;

	LocationPickerClickListener(NearbyFragment nearbyFragment) {
		this.owner = nearbyFragment;
	}

	@Override
	public void onClick(View view) {
		new LocationPickerDialog().show(owner.activity,
				owner.selectedCity, new LocationPickedCallback(this));
	}
}
