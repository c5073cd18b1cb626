/*
 * Copies one location broadcast into the application's latitude and longitude fields, then
 * unregisters itself. As a result, only the first location update after registration is stored.
 */
package com.sollelix.sollelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sollelix.sollelix.model.RequestParam;

class LocationReceiver extends BroadcastReceiver
{
	
final SolleLixApplication application;
LocationReceiver(SolleLixApplication app)
{
super();
application=app;
	
}
	@Override
	public void onReceive(Context context, Intent intent) 
	{
if (intent.getAction().equals("locationAction"))
{
// Missing extras give 0 for either coordinate.
application.latitude=intent.getDoubleExtra(RequestParam.LATITUDE.toString(), 0);
application.longitude=intent.getDoubleExtra(RequestParam.LONGTITUDE.toString(), 0);
application.unregisterReceiver(this);
}
			
else if (intent.getAction().equals("android.intent.action.TIME_TICK"))
{
			
}
	}
}
