/*
 * Routes clicks on bodyShowAdapter rows by Selection id. Id 0 opens MainActivity, 1 marks rich
 * messages read and opens WhoVisitMeActivity, 3 opens the user named in stored comment entries,
 * and 4 opens RePayActivity. Ids 0, 1 and 3 then broadcast the MessageRefresh action, and any
 * other id does nothing.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

class MessageListItemClickListener implements AdapterView.OnItemClickListener
{
    final UserSpaceActivity activity;

    MessageListItemClickListener(UserSpaceActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // The row position indexes the adapter directly, so the adapter must hold Selection
        // objects.
        Selection item = (Selection)(activity.bodyShowAdapter.getItem(position));
        if (item.getId() == 0) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("POS", 2);
            activity.startActivity(intent);

            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            activity.sendBroadcast(intent2);
        } else if (item.getId() == 1) {
            // setRichMessageRead gets true and 1, matching this row's id, before
            // WhoVisitMeActivity starts.
            RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);

            Intent intent = new Intent(activity, WhoVisitMeActivity.class);
            activity.startActivity(intent);
            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            activity.sendBroadcast(intent2);
        } else if (item.getId() == 3) {
            // The clicked row is not used further; each id-3 entry in the application's dynamic
            // data is scanned instead.
            List<Selection> selectionList = SolleLixApplication.getInstance().getDynamicData();
            for (int i=0; i < selectionList.size(); i++){
                int id2 = selectionList.get(i).getId();
                if (id2 == 3) {

                    // A name like "123:456;more" splits on ';' to "123:456", then on ':' to
                    // ["123", "456"]. 123 is passed to markRichRead, and 456 becomes the ID extra
                    // of a new UserSpaceActivity.
                    String []temp = selectionList.get(i).getName().split("[;]");
                    String temp2 = temp[0];
                    String[] temp3 = temp2.split("[:]");
                    //new comment content length must be larger than 1, pair with ID
                    if (temp3.length >= 2) {
                        String sBodyShowId = temp3[0];
                        // A failed mark is only printed; the screen still opens.
                        try {
                            //labeling the comment as read.
                            RichHistoryStore.markRichRead(Long.parseLong(sBodyShowId), SolleLixApplication.getContext(), 3);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent(activity, UserSpaceActivity.class);
                        intent.putExtra("ID", Long.parseLong(temp3[1]));
                        activity.startActivity(intent);
                        // finish closes this screen after the new one starts, but the loop keeps
                        // going, so every matching entry starts its own UserSpaceActivity.
                        activity.finish();
                    }
                }
            }

            Intent intent2 = new Intent();
            intent2.setAction("com.sollelix.sollelix.MessageRefresh");
            activity.sendBroadcast(intent2);
        } else if (item.getId() == 4) {
            // Id 4 opens RePayActivity without a refresh broadcast.
            Intent intent = new Intent(activity, RePayActivity.class);
            activity.startActivity(intent);
        }
    }
}
