/*
 * Handles the result of sending everyday hellos. The progress dialog is dismissed on either
 * outcome. Success shows a localized toast and closes the screen. Failure toasts the server
 * message and leaves the screen open.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

import us.fh.dating.R;

class HelloResultCallback extends StatusMessageCallback
{
final EverydayHelloActivity activity;	
HelloResultCallback(EverydayHelloActivity helloActivity)
{
super();
activity=helloActivity;
}
@Override
public void onSuccess(boolean success, String message)
{
activity.progressDialog.dismiss();//关闭进度条
if (success==true)
{
Toast.makeText(activity,activity.getResources().getString(R.string.everyday_hello_suc), Toast.LENGTH_LONG).show();
			
activity.finish();
}
else
{
Toast.makeText(activity, message, Toast.LENGTH_LONG).show();		
}
			 
}

}
