/*
 * Routes a tap on the pager's notification grid by the entry's id. Id 0 opens the main screen at
 * position 2. Id 1 marks that message type read and opens the visitors screen. Id 3 marks the
 * entry read and opens a user's space, and id 4 opens the repay screen. Ids 0, 1 and 3 are
 * followed by a MessageRefresh broadcast.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

class MessageItemClickListener
		implements android.widget.AdapterView.OnItemClickListener
{
	final BodyShowViewPagerActivity activity;

	MessageItemClickListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Selection s = (Selection) activity.notificationAdapter.getItem(position);
		// Entries with ids other than 0, 1, 3 and 4 do nothing.
		if (s.getId() == 0) {
			Intent intent = new Intent(activity, MainActivity.class);
			intent.putExtra("POS", 2);
			activity.startActivity(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			activity.sendBroadcast(intent2);
		} else if (s.getId() == 1) {
			RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
			Intent intent = new Intent(activity, WhoVisitMeActivity.class);
			activity.startActivity(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			activity.sendBroadcast(intent2);

		} else if (s.getId() == 3) {

			List<Selection> list = SolleLixApplication.getInstance().getDynamicData();
			int i;
			// The loop does not stop at a match, so every entry with id 3 is handled.
			for (i = 0; i < list.size(); i++) {
				if (list.get(i).getId() == 3) {
					// Only the first semicolon-separated record of the name is used, split on a
					// colon: the first part is marked read and the second is the user id, e.g.
					// "12:34;56:78" marks 12 and opens user 34's space.
					String[] s1 = list.get(i).getName().split("[;]");
					s1 = s1[0].split("[:]");
					// A record with fewer than two parts is skipped and opens nothing.
					if (s1.length >= 2) {
						try {
							RichHistoryStore.markRichRead(Long.parseLong(s1[0]), SolleLixApplication.getContext(), 3);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Intent intent = new Intent(activity, UserSpaceActivity.class);
						intent.putExtra("ID", Long.parseLong(s1[1]));
						activity.startActivity(intent);
					}
				}
			}
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			activity.sendBroadcast(intent2);

		} else if (s.getId() == 4) {
			Intent intent = new Intent(activity, RePayActivity.class);
			activity.startActivity(intent);

		}
	}
}
