/*
 * Stops voice recording when the finger lifts or the gesture is cancelled. On release it also
 * checks the recorded file, and only an existing, non-empty file counts as a voice clip for the
 * later upload. The listener always returns false, so the view's own touch handling still runs.
 */
package com.sollelix.sollelix;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sollelix.sollelix.operation.FileUtils;

class UpLoadBodyShowTouchListener implements View.OnTouchListener {

	final UpLoadBodyShowActivity activity;
	
	UpLoadBodyShowTouchListener(UpLoadBodyShowActivity parent) {
		this.activity = parent;
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View view, MotionEvent event)
    {  
		Log.i("recorder", "event.getAction() = " + event.getAction());
      switch (event.getAction())
      {  
        case MotionEvent.ACTION_UP: 
          activity.stopRecording();
          
          // A missing or empty recording of this screen means no voice, so hasVoice is reset and
          // the hint is restored.
          if (FileUtils.fileExists(activity.voicePath)) {
        	  if (FileUtils.getFileSize(activity.voicePath) > 0) {
        		  activity.hasVoice = true;
        	  }
        	  else {
        		  activity.hasVoice = false;
        		  activity.handler.sendEmptyMessage(1);
        	  }
          } else {
        	  activity.hasVoice = false;
        	  activity.handler.sendEmptyMessage(1);
          }
          
          break;
        case MotionEvent.ACTION_CANCEL:  
          // A cancel stops recording but skips the file check, so hasVoice keeps the value set by
          // the long press.
          activity.stopRecording();
          break; 

        case MotionEvent.ACTION_MOVE:  
          break;  
      }  
      
      return false;  
    }  
}
