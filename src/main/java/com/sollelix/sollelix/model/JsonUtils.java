/*
 * Converts between org.json arrays and lists of model objects, with one parse method per model
 * type, plus writers that turn chat messages and a user profile map back into JSON. Every parser
 * has the same contract: a null array gives null, an empty array gives an empty list, and each
 * element goes to that model's JSONObject constructor in order. Errors are not caught, so a
 * JSONException from any element aborts the whole call.
 */
package com.sollelix.sollelix.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

public class JsonUtils {
	/**
	 * getJSONObject throws JSONException when an element is not an object, so one bad element
	 * fails the whole array and no partial list is returned.
	 */
	public static ArrayList<ChatMessage> parseChatMessages(JSONArray json) throws JSONException {
		ArrayList<ChatMessage> items = null;
		if(json != null) {
			items = new ArrayList<ChatMessage>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new ChatMessage(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	/**
	 * Returns null, not an empty array, for a null or empty list. Null entries are skipped, so the
	 * array can be shorter than the list and the indices need not line up.
	 */
	public static JSONArray toJsonArray(List<ChatMessage> items) throws JSONException {
		JSONArray array = null;
		if(items != null && items.size() > 0) {
			array = new JSONArray();
			for (int i = 0; i < items.size(); i++) {
				ChatMessage message = items.get(i);
				if(message != null) {
					// JSONObject.put drops the key when the value is null, so any getter that
					// returns null leaves its field out of the object.
					JSONObject json = new JSONObject();
					json.put(JsonKey.CONTENT.toString(), message.getContent());
					json.put(JsonKey.MESSAGEID.toString(), message.getMessageId());
					// Dates go out as strings produced by DateUtils.formatDate.
					json.put(JsonKey.TIME.toString(), DateUtils.formatDate(message.getTime()));
					json.put(JsonKey.USERID.toString(), message.getUserId());

					json.put(JsonKey.CONTENT.toString(), message.getContent());
					json.put(JsonKey.BEHAVIORTYPE.toString(), message.getBehaviorType());
					json.put(JsonKey.CONTENTTYPE.toString(), message.getContentType());
					json.put(JsonKey.TOUSERID.toString(), message.getToUserId());
					json.put(JsonKey.ISREAD.toString(), message.isRead());
					array.put(json);
				}
			}
		}
		return array;
	}
	
	/**
	 * Unlike toJsonArray, a null map is not guarded: items.entrySet() throws NullPointerException,
	 * while an empty map gives an empty object. Each non-null profile becomes a nested object
	 * under its map key, and null profiles are skipped.
	 */
	public static JSONObject toJsonObject(Map<String, UserProfile> items) throws JSONException {
		JSONObject object = new JSONObject();
		for(Map.Entry<String, UserProfile> item: items.entrySet()) {
			UserProfile p = item.getValue();
			if(p != null) {
				JSONObject json = new JSONObject();
				json.put(JsonKey.AGE.toString(), p.getAge());
				json.put(JsonKey.AREA.toString(), p.getArea());
				json.put(JsonKey.GENDER.toString(), p.getGender());
				json.put(JsonKey.HEIGHT.toString(), p.getHeight());
				json.put(JsonKey.ICONURL.toString(), p.getIconUrl());
				json.put(JsonKey.LASTACTIVETIME.toString(), DateUtils.formatDate(p.getLastActiveTime()));
				json.put(JsonKey.NAME.toString(), p.getName());
				json.put(JsonKey.USERID.toString(), p.getUserId());
				json.put(JsonKey.VIPLEVEL.toString(), p.getVipLevel());
				json.put(JsonKey.WEIGHT.toString(), p.getWeight());
				json.put(JsonKey.TIME.toString(), DateUtils.formatDate(p.getTime()));
				json.put(JsonKey.ISREAD.toString(), p.isRead());
				// Concatenating "" turns a null map key into the string "null" rather than
				// failing.
				object.put(item.getKey() + "", json);
			}
		}
		return object;
	}
	
	/**
	 * Same contract as parseChatMessages: null in gives null out, and each element must be an
	 * object.
	 */
	public static ArrayList<Option> parseOptions(JSONArray json) throws JSONException {
		ArrayList<Option> items = null;
		if(json != null) {
			items = new ArrayList<Option>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new Option(json.getJSONObject(i)));
			}
		}
		return items;
	}

	/**
	 * Reads each element through the UserProfile constructor; the resulting list keeps the array's
	 * order.
	 */
	public static ArrayList<UserProfile> parseUserProfiles(JSONArray json) throws JSONException {
		ArrayList<UserProfile> items = null;
		if(json != null) {
			items = new ArrayList<UserProfile>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new UserProfile(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<LoveShow> parseLoveShows(JSONArray json) throws JSONException {
		ArrayList<LoveShow> items = null;
		if(json != null) {
			items = new ArrayList<LoveShow>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new LoveShow(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	/**
	 * Builds each ContentNotice through its JSON constructor, which copies only keys that are
	 * present and non-null.
	 */
	public static ArrayList<ContentNotice> parseContentNotices(JSONArray json) throws JSONException {
		ArrayList<ContentNotice> items = null;
		if(json != null) {
			items = new ArrayList<ContentNotice>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new ContentNotice(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<VipProduct> parseVipProducts(JSONArray json) throws JSONException {
		ArrayList<VipProduct> items = null;
		if(json != null) {
			items = new ArrayList<VipProduct>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new VipProduct(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<CoinProduct> parseCoinProducts(JSONArray json) throws JSONException {
		ArrayList<CoinProduct> items = null;
		if(json != null) {
			items = new ArrayList<CoinProduct>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new CoinProduct(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<Task> parseTasks(JSONArray json) throws JSONException {
		ArrayList<Task> items = null;
		if(json != null) {
			items = new ArrayList<Task>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new Task(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	/**
	 * Photos are parsed one per element with no filtering, so duplicates in the array stay
	 * duplicated in the list.
	 */
	public static ArrayList<Photo> parsePhotos(JSONArray json) throws JSONException {
		ArrayList<Photo> items = null;
		if(json != null) {
			items = new ArrayList<Photo>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new Photo(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<UserDetail> parseUserDetails(JSONArray json) throws JSONException {
		ArrayList<UserDetail> items = null;
		if(json != null) {
			items = new ArrayList<UserDetail>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new UserDetail(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<UserBrief> parseUserBriefs(JSONArray json) throws JSONException {
		ArrayList<UserBrief> items = null;
		if(json != null) {
			items = new ArrayList<UserBrief>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new UserBrief(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	/**
	 * Each GiftItem keeps "" for a missing display name or icon URL, and 0 for missing numbers.
	 */
	public static ArrayList<GiftItem> parseGiftItems(JSONArray json) throws JSONException {
		ArrayList<GiftItem> items = null;
		if(json != null) {
			items = new ArrayList<GiftItem>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new GiftItem(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<ShowMedia> parseShowMedia(JSONArray json) throws JSONException {
		ArrayList<ShowMedia> items = null;
		if(json != null) {
			items = new ArrayList<ShowMedia>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new ShowMedia(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<Post> parsePosts(JSONArray json) throws JSONException {
		ArrayList<Post> items = null;
		if(json != null) {
			items = new ArrayList<Post>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new Post(json.getJSONObject(i)));
			}
		}
		return items;
	}

	public static ArrayList<Comment> parseComments(JSONArray json) throws JSONException {
		ArrayList<Comment> items = null;
		if(json != null) {
			items = new ArrayList<Comment>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new Comment(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	public static ArrayList<GiftRecord> parseGiftRecords(JSONArray json) throws JSONException {
		ArrayList<GiftRecord> items = null;
		if(json != null) {
			items = new ArrayList<GiftRecord>();
			for (int i = 0; i < json.length(); i++) {
				items.add(new GiftRecord(json.getJSONObject(i)));
			}
		}
		return items;
	}
	
	/**
	 * Collects the elements as strings in order. As with the object parsers, a JSONException from
	 * any element propagates and no partial list is returned.
	 */
	public static ArrayList<String> parseStrings(JSONArray json) throws JSONException {
		ArrayList<String> items = null;
		if(json != null) {
			items = new ArrayList<String>();
			for (int i = 0; i < json.length(); i++) {
				items.add(json.getString(i));
			}
		}
		return items;
	}
}
