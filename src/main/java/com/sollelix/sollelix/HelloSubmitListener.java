/*
 * Forwards a tap on the submit control to the everyday hello activity, which does the sending.
 */
package com.sollelix.sollelix;

import android.view.View;

class HelloSubmitListener implements View.OnClickListener
{
final EverydayHelloActivity activity;
	HelloSubmitListener(EverydayHelloActivity helloActivity)
	{
	activity=helloActivity;
		
		
	}
	@Override
	public void onClick(View view)
	{
activity.sendHello();				
	}

}
