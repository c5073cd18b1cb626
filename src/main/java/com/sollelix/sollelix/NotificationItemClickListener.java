/*
 * Handles taps in the notice list that UserSpaceRefreshReceiver attaches, using receiver.activity
 * for the adapter, intents and broadcasts. Selection id 0 opens MainActivity, 1 marks rich
 * messages read and opens WhoVisitMeActivity, 3 opens the user named in stored comment entries,
 * and 4 opens RePayActivity. Ids 0, 1 and 3 then broadcast MessageRefresh, and other ids are
 * ignored.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

class NotificationItemClickListener implements AdapterView.OnItemClickListener
{
    final UserSpaceRefreshReceiver receiver;

    NotificationItemClickListener(UserSpaceRefreshReceiver receiver){
        this.receiver = receiver;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position indexes bodyShowAdapter directly, so each item there must be a Selection.
        Selection item = (Selection)(receiver.activity.bodyShowAdapter.getItem(position));
        if (item.getId() == 0) {
            Intent intent = new Intent(receiver.activity, MainActivity.class);
            intent.putExtra("POS", 2);
            receiver.activity.startActivity(intent);

            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            receiver.activity.sendBroadcast(intent2);
        } else if (item.getId() == 1) {
            // The read flag is saved before WhoVisitMeActivity starts.
            RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);

            Intent intent = new Intent(receiver.activity, WhoVisitMeActivity.class);
            receiver.activity.startActivity(intent);
            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            receiver.activity.sendBroadcast(intent2);
        } else if (item.getId() == 3) {
            // The tapped row's own data is not read here; all id-3 entries in the application's
            // dynamic data are scanned.
            List<Selection> selectionList = SolleLixApplication.getInstance().getDynamicData();
            for (int i=0; i < selectionList.size(); i++){
                int entryId = selectionList.get(i).getId();
                if (entryId == 3) {
                    // Example: a name "88:42;x" gives segments ["88:42", "x"] and ids ["88",
                    // "42"], so body show 88 is marked read and user 42 is opened.
                    String []segments = selectionList.get(i).getName().split("[;]");
                    String firstSegment = segments[0];
                    String[] ids = firstSegment.split("[:]");
                    //new comment content length must be larger than 1, pair with ID
                    if (ids.length >= 2) {
                        String sBodyShowId = ids[0];
                        // A bad id or a JSON failure while marking is printed and swallowed, and
                        // the user screen still opens.
                        try {
                            //labeling the comment as read.
                            RichHistoryStore.markRichRead(Long.parseLong(sBodyShowId), SolleLixApplication.getContext(), 3);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(receiver.activity, UserSpaceActivity.class);
                        intent.putExtra("ID", Long.parseLong(ids[1]));
                        receiver.activity.startActivity(intent);
                        // This finishes the activity the receiver belongs to; with several id-3
                        // entries, each one starts a UserSpaceActivity.
                        receiver.activity.finish();
                    }
                }
            }

            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            receiver.activity.sendBroadcast(intent2);
        } else if (item.getId() == 4) {
            // No MessageRefresh broadcast follows for id 4.
            Intent intent = new Intent(receiver.activity, RePayActivity.class);
            receiver.activity.startActivity(intent);
        }
    }
}
