/*
 * Stores chat messages for a pair of user ids as a JSON array under "history_<userId1>_<userId2>".
 * The two ids are used in the order given, so (a, b) and (b, a) name separate histories. Every
 * write loads the whole array, changes it in memory and rewrites the full string with commit().
 * Malformed stored text makes each method throw JSONException.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.JsonUtils;
import com.sollelix.sollelix.model.ChatMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HistoryStore {

    /**
     * Returns the messages in stored order, or an empty list when nothing is stored for this pair.
     */
    public static List getHistory(Context ctx, long userId1, long userId2) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        List list = new ArrayList();
        String string = prefs.getString("history_" + userId1 + "_" + userId2, "");
        if (string == null || string.isEmpty()) {
            return list;
        }
        JSONArray jsonArray = new JSONArray(string);
        for (int i = 0; i < jsonArray.length(); i++) {
            ChatMessage message = new ChatMessage(jsonArray.optJSONObject(i));
            list.add(message);
        }
        return list;
    }

    /**
     * Sets every message to read and rewrites the array; an empty or missing history is left
     * untouched.
     */
    public static void markAllRead(long userId1, long userId2, Context ctx) throws JSONException {
        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
        List list = getHistory(ctx, userId1, userId2);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ((ChatMessage) list.get(i)).setRead(true);
            }
            JSONArray jsonArray = JsonUtils.toJsonArray(list);
            prefs.edit().putString("history_" + userId1 + "_" + userId2, jsonArray.toString()).commit();
        }
    }

    public static void addHistory(ChatMessage message, Context ctx, long userId1, long userId2) throws JSONException {

        SharedPreferences prefs = ctx.getSharedPreferences("sollelix", Context.MODE_PRIVATE);

        List list = getHistory(ctx, userId1, userId2);
        Iterator iterator = list.iterator();
        // An older copy with the same message id is removed only when userId1 is not the current
        // user. For example, with stored ids 5 and 7, adding id 7 under another user's userId1
        // leaves 5 followed by the new 7. Under the current user's id, the same call leaves 5, 7,
        // 7.
        if (userId1 != SolleLixApplication.getCurrentUser().getUserId()) {
            while (iterator.hasNext()) {
                if (((ChatMessage) iterator.next()).getMessageId() == message.getMessageId()) {
                    iterator.remove();
                }
            }
        }

        // The new message always goes at the end, so the array stays in the order messages were
        // added.
        list.add(message);
        JSONArray jsonArray = JsonUtils.toJsonArray(list);
        prefs.edit().putString("history_" + userId1 + "_" + userId2, jsonArray.toString()).commit();
    }
}
