/*
 * Turns a tap on the body-show screen's banner pager into navigation, chosen by the tag of the
 * current page. A DOWN event stores its x position in the activity's shared downX field, and the
 * later UP event compares against it, so the two must arrive in that order. Tags 0, 1 and 3 open a
 * screen and then broadcast a message-refresh action. Tag 4 only opens a screen. Any other tag
 * does nothing but still consumes the tap.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

class BodyShowBannerTapListener implements View.OnTouchListener {
	
	final BodyShowActivity activity;
	
	BodyShowBannerTapListener(BodyShowActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_UP) {
			Log.i("test", "ACTION_UP");
			// a release close to the press position counts as a tap
			if (Math.abs(activity.downX - event.getX()) < 5) {
				
				
			    // The page view is found by an id equal to the current item index, and its tag is
			    // read as an Integer page type.
			    int pageType = (Integer) activity.bannerPager.findViewById(activity.bannerPager.getCurrentItem()).getTag();
			    
			    if (pageType == 0) {
			    	Intent intent2 = new Intent(activity, MainActivity.class);
					intent2.putExtra("POS", 2);
					activity.startActivity(intent2);
					Intent intent = new Intent();
					intent.setAction("com.sollelix.sollelix.MessageRefresh");
					activity.sendBroadcast(intent);
			    } else if (pageType == 1){
			    	RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
			    	Intent intent2 = new Intent(activity, WhoVisitMeActivity.class);
					activity.startActivity(intent2);
					Intent intent = new Intent();
					intent.setAction("com.sollelix.sollelix.MessageRefresh");
					activity.sendBroadcast(intent);
			    } else if (pageType == 3) {
			    	// Every dynamic entry with id 3 is parsed, and each match opens its own
			    	// screen. For a name "12:34;x", the first part "12:34" gives 12 as the id
			    	// marked read and 34 as the user id passed to UserSpaceActivity.
			    	List<Selection> sel = SolleLixApplication.getInstance().getDynamicData();
			    	for (int i = 0; i < sel.size(); i++) {
			    		if(sel.get(i).getId() == 3){
			    			String[] str = sel.get(i).getName().split("[;]");
			    			
			    			String[] str2 = str[0].split("[:]");
			    			
			    			// A first part with fewer than two fields, such as "12" with no colon,
			    			// skips both the marking and the navigation.
			    			if (str2.length >= 2) {
			    				try {
									RichHistoryStore.markRichRead(Long.parseLong(str2[0]), SolleLixApplication.getContext(), 3);
								} catch (NumberFormatException | JSONException e) {
									e.printStackTrace();
								}
			    				Intent intent2 = new Intent(activity, UserSpaceActivity.class);
			    				intent2.putExtra("ID", Long.parseLong(str2[1]));
			    				activity.startActivity(intent2);
			    			}
			    		}
			    	}
			    	
			    	// The refresh is broadcast even when no entry with id 3 was found.
			    	Intent intent = new Intent();
					intent.setAction("com.sollelix.sollelix.MessageRefresh");
					activity.sendBroadcast(intent);
			    } else if (pageType == 4){
			    	Intent intent = new Intent(activity, RePayActivity.class);
					activity.startActivity(intent);
			    }

				// Only a tap consumes the UP event. A drag of 5 pixels or more falls through to
				// return false.
				return true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Log.i("test", "ACTION_DOWN");
			// Kept so the later UP can tell a tap from a swipe of the pager.
			activity.downX = event.getX();
		}

		return false;
	}
}
