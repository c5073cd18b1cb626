package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sollelix.sollelix.crash.CrashHandler;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.util.PrefUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The application: app-wide context and the data that screens share in memory.
 */
public class SolleLixApplication extends Application {

	/**
	 * Set in onCreate; getInstance and getContext return null until then.
	 */
	private static SolleLixApplication instance;

	// filled by LocationReceiver from the first location broadcast
	double latitude;
	double longitude;

	/**
	 * Holds 0 until setUserId is called.
	 */
	private long userId;
	private int unreadCount;
	// header entries shown at the top of the message screens (ids 0, 1, 3 and 4)
	private ArrayList<Selection> dynamicData = new ArrayList<Selection>();
	private List<Option> areaList = new ArrayList<Option>();
	// latest polled messages by group; group 0 is the chat messages
	private Map<Integer, List<ChatMessage>> messageGroups;
	// new messages from the user open in chat
	private List<ChatMessage> chatMessages;
	// screens that close together, in the order they were opened
	private List<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so that anything calling getContext during the setup below finds it.
		instance = this;
		PrefUtils.init(this);
		// a picture with no address shows the plain placeholder
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(
				new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.profile_avatar_default).build()).build());
		CrashHandler.getInstance().init(this);
		// Not exported, so only broadcasts from this app reach the receiver.
		registerReceiver(new LocationReceiver(this), new IntentFilter("locationAction"), Context.RECEIVER_NOT_EXPORTED);
	}

	public static SolleLixApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	/**
	 * The logged-in user's profile, as the login callbacks stored it in DataStore.
	 */
	public static UserDetail getCurrentUser() {
		return DataStore.getInstance().getUserProfile();
	}

	public long getCurrentUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

	public ArrayList<Selection> getDynamicData() {
		// Returns the shared list itself, so a caller's changes are seen by every screen.
		return dynamicData;
	}

	public void setDynamicData(ArrayList<Selection> dynamicData) {
		this.dynamicData = dynamicData;
	}

	public List<Option> getAreaList() {
		return areaList;
	}

	public void setAreaList(List<Option> areaList) {
		this.areaList = areaList;
	}

	public Map<Integer, List<ChatMessage>> getMessageGroups() {
		return messageGroups;
	}

	public void setMessageGroups(Map<Integer, List<ChatMessage>> messageGroups) {
		this.messageGroups = messageGroups;
	}

	public List<ChatMessage> getChatMessages() {
		return chatMessages;
	}

	public void setChatMessages(List<ChatMessage> chatMessages) {
		this.chatMessages = chatMessages;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/**
	 * Finishes the most recently added screen.
	 */
	public void goBack() {
		if (!activities.isEmpty()) {
			// This removes the last screen before finishing it; an empty list is left alone.
			activities.remove(activities.size() - 1).finish();
		}
	}

	/**
	 * Finishes every added screen and empties the list.
	 */
	public void finishActivities() {
		for (Activity activity : activities) {
			activity.finish();
		}
		// The list is cleared only after the loop, since removing items inside the for-each would
		// throw ConcurrentModificationException.
		activities.clear();
	}
}
