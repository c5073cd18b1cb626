/*
 * Keeps the activity's hello count in step with the seek bar and refreshes the count and info
 * texts on each change. A language preference other than en gets one fixed info string. With en,
 * the string is chosen by profile gender: gender 0 gets the boy text, and any other gender or a
 * missing profile gets the girl text.
 */
package com.sollelix.sollelix;

import android.widget.SeekBar;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.util.PrefUtils;

import us.fh.dating.R;

class HelloSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
final EverydayHelloActivity activity;	
	HelloSeekBarListener(EverydayHelloActivity helloActivity)
	{
	activity=helloActivity;
		
		
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
// The count never drops below 1: progress 0 shows 1, while progress 5 shows 5.
activity.helloCount=progress;
if(activity.helloCount<=0)
{
activity.helloCount=1;	
}
activity.countText.setText(activity.helloCount+"");
// A missing language preference defaults to zh, which takes this branch.
if (!PrefUtils.getString("language", "zh").equals("en"))
{
activity.infoText.setText(activity.getResources().getString(R.string.everyday_hello_info2)); 
			 
}
		else
 {
UserDetail profile=DataStore.getInstance().getUserProfile();
if (activity.helloCount> 1)
{
if (profile!=null&&profile.getGender()==0)
{
activity.infoText.setText(activity.getResources().getString(R.string.everyday_hello_boy));
}
else
{
activity.infoText.setText(activity.getResources().getString(R.string.everyday_hello_girl));
}
}
else
{
if (profile!=null&&profile.getGender()==0)
{
activity.infoText.setText(activity.getResources().getString(R.string.everyday_hello_boy));
}
else
{
activity.infoText.setText(activity.getResources().getString(R.string.everyday_hello_girl));
}

}
}

			
	}

	/**
	 * Only progress changes update the screen; touch start and stop need no handling.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		
	}

}
