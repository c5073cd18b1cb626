/*
 * Finishes the everyday hello screen when its close control is tapped.
 */
package com.sollelix.sollelix;

import android.view.View;

class HelloCloseListener implements View.OnClickListener
{
final EverydayHelloActivity activity;
	HelloCloseListener(EverydayHelloActivity helloActivity)
	{
	activity=helloActivity;
		
		
	}
	@Override
	public void onClick(View view)
	{
activity.finish();
	}

}
