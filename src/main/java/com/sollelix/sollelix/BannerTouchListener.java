/*
 * Treats a touch on the banner pager as a tap when the finger lifts within 5 pixels horizontally
 * of where it went down, then routes by the integer tag of the current page's view. Tag 0 opens
 * MainActivity at position 2, 1 marks a rich message read and opens the visitor list, 3 opens a
 * user space chosen from the dynamic data, and 4 opens RePayActivity. Tags 0, 1 and 3 then
 * broadcast MessageRefresh. Swipes return false so the pager still scrolls.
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

class BannerTouchListener implements View.OnTouchListener {
	final BodyShowReceiver receiver;

	BannerTouchListener(BodyShowReceiver recv) {
		receiver = recv;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean result = false;
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			Log.i("test","ACTION_DOWN"); 
			
			// The down position is kept on the activity because DOWN and UP arrive in separate
			// calls.
			receiver.activity.touchDownX = event.getX(); 
			break; 
			case MotionEvent.ACTION_UP: 
				Log.i("test","ACTION_UP"); 
				// Under 5 pixels of horizontal travel counts as a tap: down at 100 and up at 103
				// gives 3 and opens a page, while up at 140 is left to the pager as a swipe.
				if (Math.abs(receiver.activity.touchDownX - event.getX()) < 5) { 
					// Finds the page view whose id equals the current item index; its tag is read
					// as the banner type.
					View vg = receiver.activity.bannerPager.findViewById(receiver.activity.bannerPager.getCurrentItem());
					int selection = (Integer) vg.getTag(); 
					
					if(selection == 0){
						Intent pageIntent = new Intent(receiver.activity, MainActivity.class);
						pageIntent.putExtra("POS", 2);
						receiver.activity.startActivity(pageIntent);
						
						Intent intent = new Intent(); 
		                intent.setAction("com.sollelix.sollelix.MessageRefresh"); 
		                receiver.activity.sendBroadcast(intent);
					}else if(selection == 1){
						RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
						Intent pageIntent = new Intent(receiver.activity, WhoVisitMeActivity.class);
						receiver.activity.startActivity(pageIntent);
						
						Intent intent = new Intent(); 
		                intent.setAction("com.sollelix.sollelix.MessageRefresh"); 
		                receiver.activity.sendBroadcast(intent);
					}else if(selection == 3){
						List dynamicData = SolleLixApplication.getInstance().getDynamicData();
						
						for (int j = 0; j < dynamicData.size(); j++) {
							Selection selectItem = (Selection) dynamicData.get(j);
							if (selectItem.getId() == 3) {
								// The entry's name is cut at the first semicolon and split on
								// colons: the first number goes to markRichRead and the second
								// becomes the ID extra, so "12:34;x" marks 12 and opens user 34.
								String[] contents = selectItem.getName().split("[;]");
								String info = contents[0];
								String[] userIds = info.split("[:]");
								
								// With fewer than two colon-separated parts nothing is marked or
								// opened, but the refresh broadcast below still goes out.
								if(userIds.length >= 2){
									try {
										RichHistoryStore.markRichRead(Long.parseLong(userIds[0]), SolleLixApplication.getContext(), 3);
									} catch (NumberFormatException e) {
										e.printStackTrace();
									} catch (JSONException e) {
										e.printStackTrace();
									}
									
									Intent pageIntent = new Intent(receiver.activity, UserSpaceActivity.class);
									pageIntent.putExtra("ID", Long.parseLong(userIds[1]));
									
									receiver.activity.startActivity(pageIntent);
								}
							}
						}
						
						Intent intent = new Intent(); 
		                intent.setAction("com.sollelix.sollelix.MessageRefresh"); 
		                receiver.activity.sendBroadcast(intent);
					}else if(selection == 4){
						Intent rePay = new Intent(receiver.activity, RePayActivity.class);
						receiver.activity.startActivity(rePay);
					}
					
					// Only a tap consumes the event; DOWN and swipe UPs return false.
					result = true;
				} 
			break; 
		}
		
		return result;
	}
}
