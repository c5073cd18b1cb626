/*
 * Applies UI updates for the upload screen on the handler's thread. Message 0, sent when recording
 * ends, shows the recorded length in whole seconds. Message 1 hides the recording view and shows
 * the hint text again.
 */
package com.sollelix.sollelix;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import us.fh.dating.R;

class UpLoadBodyShowHandler extends Handler {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowHandler(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
    public void handleMessage(Message msg){
        switch (msg.what){
              case 0:
            	  // If either time is missing, for example after a failed read, the hint is left
            	  // unchanged.
            	  if (activity.recordEndTime == null || activity.recordStartTime == null)
            		  return;
            	  // Truncates toward zero: 4700 ms gives 4.7 and then 4, shown as 4''.
            	  int duration = (int)((activity.recordEndTime.getTime()-activity.recordStartTime.getTime())/1000.0);
            	  activity.recordHintText.setText(new StringBuilder(String.valueOf(duration)).append("''").toString());
                  break;
              case 1:
                  activity.recordingView.setVisibility(View.INVISIBLE);
                  activity.recordHintText.setText(activity.getResources().getString(R.string.upload_show_loose));
                  break;
        }
    }
}
