/*
 * Base activity that, on creation, stores the device's language as a preference: "en" for English
 * and "zh" for every other language.
 */
package com.sollelix.sollelix;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.sollelix.sollelix.util.PrefUtils;

public class BaseActivity extends Activity {
	
	protected void applyLanguage() {
		Configuration ct=getResources().getConfiguration();
		Log.e("国家",ct.locale.getLanguage()+"");
		if(ct.locale.getLanguage().equals("en")){
			PrefUtils.putString("language", "en");
		} else {
			PrefUtils.putString("language", "zh");
		}
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// PrefUtils must be initialised before applyLanguage writes to it.
		PrefUtils.init(SolleLixApplication.getContext());
		applyLanguage();
	}

}
