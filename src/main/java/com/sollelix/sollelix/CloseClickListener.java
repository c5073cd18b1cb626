package com.sollelix.sollelix;

import android.view.View;

/**
 * Close button for the post viewer.
 */
class CloseClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;

	CloseClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
