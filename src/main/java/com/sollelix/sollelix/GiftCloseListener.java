/*
 * Closes the gift display screen on tap by finishing the activity it was built with.
 */
package com.sollelix.sollelix;

import android.view.View;

class GiftCloseListener implements View.OnClickListener
{
final GiftDisplayActivity activity;
		GiftCloseListener(GiftDisplayActivity giftActivity)
		{
		activity=giftActivity;
			
			
		}
	@Override
	public void onClick(View view)
	{
activity.finish();			
	}

}
