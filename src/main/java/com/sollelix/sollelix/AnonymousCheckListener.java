/*
 * Copies the checkbox state into the say-hi screen's anonymous flag. The say-hi result callback
 * later stores that flag after a successful greeting.
 */
package com.sollelix.sollelix;

import android.widget.CompoundButton;

class AnonymousCheckListener
		implements android.widget.CompoundButton.OnCheckedChangeListener
{
	final BodyShowSayHiActivity activity;

	AnonymousCheckListener(BodyShowSayHiActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		activity.anonymous = isChecked;
	}
}
