/*
 * Keeps a per-user, per-sort JSON array of ChatMessage objects under
 * "rich_history_<userId>_<sort>", along with a per-user lastId long and a per-sort read flag.
 * saveRichHistory merges incoming messages by message id, markRichRead flags one message, and
 * getUnreadRichHistory filters out the read ones. countUnread instead combines ChatUserInfoStore
 * profiles with HistoryStore conversations. Every write rereads and rewrites the whole array, and
 * any stored text that is not a JSON array makes these methods throw JSONException.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sollelix.sollelix.SolleLixApplication;
import com.sollelix.sollelix.model.JsonUtils;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.UserProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RichHistoryStore {

	public static long getLastId(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Gives 0L when no id has been saved for the current user.
		long lastId = prefs
				.getLong("lastId_" + SolleLixApplication.getCurrentUser().getUserId(), 0L);
		return lastId;
	}

	/**
	 * Returns the messages in stored order, and an empty list when nothing is stored for this user
	 * and sort.
	 */
	public static List getRichHistory(Context ctx, int sort)
			throws JSONException {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		List list = new ArrayList();
		String string = prefs
				.getString(
						"rich_history_" + SolleLixApplication.getCurrentUser().getUserId() + "_"
								+ sort, "");
		if (string == null || string.isEmpty()) {
			return list;
		}
		JSONArray jsonArray = new JSONArray(string);
		for (int i = 0; i < jsonArray.length(); i++) {
			ChatMessage message = new ChatMessage(jsonArray.optJSONObject(i));
			list.add(message);
		}

		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ChatMessage message2 = (ChatMessage) iterator.next();
			if (message2 == null) {
				iterator.remove();
			}
		}
		return list;
	}

	public static void setLastId(long lastIdId, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit()
				.putLong("lastId_" + SolleLixApplication.getCurrentUser().getUserId(), lastIdId)
				.commit();
	}

	public static void markRichRead(long richMessageId, Context ctx, int sort)
			throws JSONException {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		// Only the first message with a matching id is flagged. The array is rewritten even when
		// no message matches.
		List list = getRichHistory(ctx, sort);
		for (int i = 0; i < list.size(); i++) {
			if (((ChatMessage) list.get(i)).getMessageId() == richMessageId) {
                Log.e("", "yes");
				((ChatMessage) list.get(i)).setRead(true);
				break;
			}
		}
		JSONArray jsonArray = JsonUtils.toJsonArray(list);
		// When toJsonArray gives null, an empty string is stored, which getRichHistory reads as an
		// empty list.
		if (jsonArray != null) {
			prefs.edit()
					.putString(
							"rich_history_" + SolleLixApplication.getCurrentUser().getUserId() + "_"
									+ sort, jsonArray.toString()).commit();
		} else {
			prefs.edit()
					.putString(
							"rich_history_" + SolleLixApplication.getCurrentUser().getUserId() + "_"
									+ sort, "").commit();
		}
	}

	public static void saveRichHistory(List richHistory, Context ctx, int sort)
			throws JSONException {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		List list = getRichHistory(ctx, sort);

		// For each incoming message, any stored copy with the same id is removed before it is
		// appended. Re-saved messages therefore move to the end in incoming order: stored 1, 2, 3
		// plus incoming 2, 4 gives 1, 3, 2, 4.
		if (richHistory != null && richHistory.size() > 0) {
			for (int i = 0; i < richHistory.size(); i++) {
				Iterator iterator = list.iterator();
				while (iterator.hasNext()) {
					if (((ChatMessage) iterator.next()).getMessageId() == ((ChatMessage) richHistory
							.get(i)).getMessageId()) {
						iterator.remove();
					}
				}
				list.add(((ChatMessage) richHistory.get(i)));
			}
		}
		JSONArray jsonArray = JsonUtils.toJsonArray(list);
		if (jsonArray != null) {
			prefs.edit()
					.putString(
							"rich_history_" + SolleLixApplication.getCurrentUser().getUserId() + "_"
									+ sort, jsonArray.toString()).commit();
		} else {
			prefs.edit()
					.putString(
							"rich_history_" + SolleLixApplication.getCurrentUser().getUserId() + "_"
									+ sort, "").commit();
		}
	}

	/**
	 * This per-sort flag is stored apart from the per-message read states, and markRichRead does
	 * not change it.
	 */
	public static void setRichMessageRead(boolean read, Context ctx, int sort) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit()
				.putBoolean(
						"rich_message_is_read_"
								+ SolleLixApplication.getCurrentUser().getUserId() + "_" + sort,
						read).commit();
	}

	public static boolean isRichMessageRead(Context ctx, int sort) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		return prefs
				.getBoolean(
						"rich_message_is_read_"
								+ SolleLixApplication.getCurrentUser().getUserId() + "_" + sort,
						false);
	}

	/**
	 * Sums unread messages over chat partners whose profile in this sort is not marked read. Each
	 * partner's history is loaded with the partner id first and the current user id second, so
	 * only that direction is counted. Profiles marked read are skipped even if their history holds
	 * unread messages. Example: two unread profiles with 2 and 3 unread messages give 5.
	 */
	public static int countUnread(Context ctx, int sort) throws JSONException {
		int count = 0;
		List userInfoList = ChatUserInfoStore.getUserInfoList(ctx, sort);
		for (Iterator iterator = userInfoList.iterator(); iterator.hasNext();) {
			UserProfile userProfile = (UserProfile) iterator.next();
			if (!userProfile.isRead()) {
				List history = HistoryStore.getHistory(ctx,
						userProfile.getUserId(), SolleLixApplication.getCurrentUser().getUserId());
				for (int i = 0; i < history.size(); i++) {
					if (!((ChatMessage) history.get(i)).isRead()) {
						count++;
					}
				}
			}

		}
		return count;
	}

	public static List getUnreadRichHistory(Context ctx, int sort)
			throws JSONException {
		// The filtering below acts only on the list in memory; the stored array is not changed.
		List richHistory = getRichHistory(ctx, sort);
		for (Iterator iterator = richHistory.iterator(); iterator.hasNext();) {
			if (((ChatMessage) iterator.next()).isRead()) {
				iterator.remove();
			}
		}
		return richHistory;
	}
}
