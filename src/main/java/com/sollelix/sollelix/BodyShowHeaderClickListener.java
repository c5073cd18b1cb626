/*
 * Routes a tap on a notification header row to a screen chosen by the tapped Selection's id. Ids
 * 0, 1 and 3 broadcast the MessageRefresh action after navigating, so receivers can update. Id 4
 * only opens the repay screen, and any other id does nothing. Ids 1 and 3 mark their rich message
 * read through RichHistoryStore first.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

class BodyShowHeaderClickListener implements AdapterView.OnItemClickListener {
	final BodyShowViewPagerReceiver outer;

	BodyShowHeaderClickListener(BodyShowViewPagerReceiver outer) {
		this.outer = outer;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// The adapter's rows are Selection objects, so position indexes straight into it.
		Selection selection = (Selection) outer.activity.notificationAdapter
				.getItem(position);
		// Id 0 opens MainActivity with the "POS" extra set to 2.
		if (selection.getId() == 0) {
			 Intent intent = new Intent(outer.activity, MainActivity.class);
			intent.putExtra("POS", 2);
			outer.activity.startActivity(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			outer.activity.sendBroadcast(intent2);
		} else if (selection.getId() == 1) {
			RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
			Intent intent = new Intent(outer.activity, WhoVisitMeActivity.class);
			outer.activity.startActivity(intent);
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			outer.activity.sendBroadcast(intent2);
		} else if (selection.getId() == 3) {
			// The tapped row's name is not used here. Entries with id 3 are looked up again in the
			// application's dynamic data, and each match is handled in turn.
			List<Selection> list = SolleLixApplication.getInstance()
					.getDynamicData();
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getId() == 3) {
					// the first ';'-separated part holds "<id>:<user id>"
					String messageString;
					String[] messageArray = list.get(i).getName().split("[;]");
					messageString = messageArray[0];
					// Example: a name "12:345;x" gives messageString "12:345". Message 12 is
					// marked read and UserSpaceActivity opens with ID 345. A first part with no
					// ':' is skipped.
					String[] messageFinal = messageString.split("[:]");
					if (messageFinal.length >= 2) {
						try {
							RichHistoryStore
									.markRichRead(
											Long.parseLong(messageFinal[0]),
											SolleLixApplication.getContext(), 3);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// The user's space opens whether or not marking the message read
						// succeeded.
						Intent intent = new Intent(outer.activity,
								UserSpaceActivity.class);
						intent.putExtra("ID",
								Long.parseLong(messageFinal[1]));
						outer.activity.startActivity(intent);
					}
				}
			}
			Intent intent2 = new Intent();
			intent2.setAction("com.sollelix.sollelix.MessageRefresh");
			outer.activity.sendBroadcast(intent2);
		} else if (selection.getId() == 4) {
			Intent intent = new Intent(outer.activity, RePayActivity.class);
			outer.activity.startActivity(intent);
		}
	}
}
