/*
 * On click, shows the hello-sent toast and closes the say-hi screen; this listener sends no
 * request itself.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import us.fh.dating.R;

class SayHiClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowSayHiActivity activity;

	SayHiClickListener(BodyShowSayHiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Toast.makeText(activity, activity.getResources().getString(R.string.bodyshow_hello_suc), Toast.LENGTH_LONG).show();
		activity.finish();
	}
}
