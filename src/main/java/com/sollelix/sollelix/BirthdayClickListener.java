package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.util.PrefUtils;

/**
 * Opens the English birthday picker for "en" and the Chinese one for any other language value,
 * with "zh" as the default.
 */
class BirthdayClickListener implements View.OnClickListener {
    final InputUserDetailActivity activity;

    BirthdayClickListener(InputUserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	// Only the exact value "en" picks the English picker. Values such as "EN" get the Chinese
    	// one.
    	if(PrefUtils.getString("language", "zh").equals("en"))
    		this.activity.showEnglishPicker();
    	else
    		this.activity.showChinesePicker();
    }
}
