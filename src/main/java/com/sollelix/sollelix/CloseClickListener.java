package com.sollelix.sollelix;

import android.view.View;

/**
 * Close button for the post viewer or the detail input screen.
 */
class CloseClickListener
		implements android.view.View.OnClickListener
{
	final BodyShowViewPagerActivity activity;
	final InputUserDetailActivity detailActivity;

	CloseClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
		// No detail screen here, so detailActivity stays null.
		this.detailActivity = null;
	}

	/**
	 * Closes the detail input screen without saving.
	 */
	CloseClickListener(InputUserDetailActivity activity)
	{
		this.activity = null;
		this.detailActivity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (this.detailActivity != null)
		{
			this.detailActivity.finish();
			return;
		}
		activity.finish();
	}
}
