package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

/**
 * Reacts to taps on the header entries of the message list, choosing the action by the id of the
 * tapped Selection.
 */
class MainHeaderClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * The receiver is the only route to the activity's adapter, tabs and broadcasts.
	 */
	final MainBroadcastReceiver receiver;

	MainHeaderClickListener(final MainBroadcastReceiver receiver_p)
	{
		super();
		receiver = receiver_p;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// The adapter item is cast to Selection, so the adapter must only hold Selection objects.
		Selection selection = (Selection) receiver.activity.listAdapter.getItem(position);
		// Only ids 0, 1, 3 and 4 have an action; any other id, 2 included, does nothing.
		if (selection.getId() == 0)
		// unread messages entry
		{
			// The previous page is saved before currentTab changes, so it still holds the page
			// that was open.
			receiver.activity.previousTab = receiver.activity.currentTab;
			// refreshTabs runs while currentTab still holds the old page; only reloadData runs
			// after the switch to page 2.
			receiver.activity.refreshTabs();
			receiver.activity.currentTab = 2;
			receiver.activity.reloadData();
			Intent intent = new Intent();
			intent.setAction("com.sollelix.sollelix.MessageRefresh");
			receiver.activity.sendBroadcast(intent);
		}
		else
		if (selection.getId() == 1)
		// visitors entry
		{
			// The last argument matches the entry id, as 3 does in the message branch below.
			RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
			Intent intent = new Intent(receiver.activity, WhoVisitMeActivity.class);
			receiver.activity.startActivity(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			receiver.activity.sendBroadcast(intent2);
		}
		else
		if (selection.getId() == 3)
		// entry name holds "<messageId>:<userId>"
		{
			// Every id 3 entry in the manager's list is handled, not just the tapped one, so a
			// duplicate would open several user pages.
			List list = SolleLixApplication.getInstance().getDynamicData();
			for (int i = 0; i < list.size(); i++)
			{
				if (((Selection) list.get(i)).getId() == 3)
				{
					// Only the text before the first ';' is read, then split on ':'; an entry
					// without a ':' is skipped.
					String[] tmp = ((Selection) list.get(i)).getName().split("[;]");
					// For example, "12:34;x" gives tmp[0] "12:34" and ids {"12", "34"}: message
					// 12, user 34.
					String[] ids = tmp[0].split("[:]");
					if (ids.length >= 2)
					{
						try
						{
							// A bad message id is only logged, and the user page still opens.
							RichHistoryStore.markRichRead(Long.parseLong(ids[0]), SolleLixApplication.getContext(), 3);
						}
						catch (NumberFormatException e1)
						{
							e1.printStackTrace();
						}
						catch (JSONException e2)
						{
							e2.printStackTrace();
						}
						Intent intent = new Intent(receiver.activity, UserSpaceActivity.class);
						// Unlike the id above, a non-numeric user id here is not caught and throws
						// out of the click handler.
						intent.putExtra("ID", Long.parseLong(ids[1]));
						receiver.activity.startActivity(intent);
					}
				}
			}
			// The refresh broadcast goes out even when no entry matched.
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			receiver.activity.sendBroadcast(intent2);
		}
		else
		if (selection.getId() == 4)
		// pending payment entry
		{
			// This is the only entry that sends no MessageRefresh broadcast.
			Intent intent = new Intent(receiver.activity, RePayActivity.class);
			receiver.activity.startActivity(intent);
		}
	}

}
