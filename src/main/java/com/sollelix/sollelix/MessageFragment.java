package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sollelix.sollelix.adapter.MessageListAdapter;
import com.sollelix.sollelix.adapter.VisitListAdapter;
import com.sollelix.sollelix.listener.ViewListener;
import com.sollelix.sollelix.customview.HorizontalListView;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.ChatMessage;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.Selection;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpoints;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.net.RequestManager;
import com.sollelix.sollelix.operation.ChatUserInfoStore;
import com.sollelix.sollelix.operation.HistoryStore;
import com.sollelix.sollelix.operation.PayPrefs;
import com.sollelix.sollelix.operation.RichHistoryStore;
import com.sollelix.sollelix.util.PrefUtils;
import com.sollelix.sollelix.sort.ReverseMessageTimeComparator;
import com.sollelix.sollelix.sort.ReverseProfileTimeComparator;
import com.sollelix.sollelix.sort.ReverseMessageIdComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

import us.fh.dating.R;

/**
 * Message tab with a visitor strip (section one), a gift section (section two), a hidden third
 * section and the chat list. It also rebuilds the header entries kept by the application manager.
 */
public class MessageFragment extends Fragment implements ViewListener
{
	private static final String TAG = MessageFragment.class.getSimpleName();
	
	protected RequestManager requestManager = RequestManager.getInstance();
	protected ApiEndpoints apiEndpoints = ApiEndpointsImpl.getInstance();
	protected ApiClient apiClient = new ApiClient(apiEndpoints);

	private TextView userLeftView;
	private View rootView;
    private Map pendingMap = new HashMap();
    Map<Integer, List<ChatMessage>> messageGroups = new HashMap<Integer, List<ChatMessage>>();
    
    private int pageSize = 30;
    
    private long lastRefreshTime = 0;
    
    int offset = 0;
    
    Activity activity;
    
    RelativeLayout sectionOneLayout;
    RelativeLayout sectionTwoLayout;
    private RelativeLayout sectionThreeLayout;
    
    TextView sectionOneBadge;
    TextView sectionTwoBadge;
    private TextView sectionThreeBadge;
    
    TextView sectionTwoInfo;
    
    private TextView sectionThreeInfo;

    ListView messageListView;
    HorizontalListView horizontalListView;
    ScrollView scrollView;
    
    VisitListAdapter visitAdapter;
    MessageListAdapter messageAdapter;
    
    MessageBroadcastReceiver messageReceiver;
    
    int unreadCount;
	
	/**
	 * Copies onto the profile the time of the first message in group 0 from the same user. The
	 * profile is changed in place and returned. Group 0 must be present whenever the map is
	 * non-empty, or the loop throws.
	 */
	public UserProfile applyReadState(UserProfile user)
    {
    	if (messageGroups.size() > 0)
    	{
    		List<ChatMessage> chatMessages = messageGroups.get(0);
    		for (int i = 0; i < chatMessages.size(); i++)
    		{
    			if (chatMessages.get(i).getUserId() == user.getUserId())
    			{
    				user.setTime(chatMessages.get(i).getTime());
    				break;
    			}
    		}
    	}
    	return user;
    }
	
	/**
	 * Order of the result: unread from user 1 in stored order, then unread by member type 3, 2, 1,
	 * 0, then read entries. Every group except the first is sorted with ReverseProfileTimeComparator.
	 * Unread profiles with any other member type are dropped.
	 */
	public List sortMessages(List profiles) 
	{
		List readMessages = new ArrayList();
    	List fromUserOne = new ArrayList();
    	List vipLevel1 = new ArrayList();
    	List vipLevel2 = new ArrayList();
    	List vipLevel3 = new ArrayList();

    	List freeUsers = new ArrayList();
    	
    	
    	for (int i = 0; i < profiles.size(); i++)
    	{
    		UserProfile temp = applyReadState((UserProfile)profiles.get(i));
    		if (temp.isRead() == false)
    		{
    			// unread entries from user 1 come first, in their stored order
    			if (temp.getUserId() == 1)
    			{
    				fromUserOne.add(temp);
    			}
    			else
    			{
    				switch (temp.getVipLevel())
    				{
    					case 0:
    						freeUsers.add(temp);
    						break;
    					case 1:
    						vipLevel1.add(temp);
    						break;
    					case 2:
    						vipLevel2.add(temp);
    						break;
    					case 3:
    						vipLevel3.add(temp);
    						break;
    					default:
    						break;
    				}
    			}
    		}
    		else
    		{
    			readMessages.add(temp);
    		}
    	}
    	
    	ReverseProfileTimeComparator comparator = new ReverseProfileTimeComparator();
    	
    	if (vipLevel1.size() > 0)
    	{
    		Collections.sort(vipLevel1, comparator);
    	}
    	if (vipLevel2.size() > 0)
    	{
    		Collections.sort(vipLevel2, comparator);
    	}
    	if (vipLevel3.size() > 0)
    	{
    		Collections.sort(vipLevel3, comparator);
    	}
    	if (freeUsers.size() > 0)
    	{
    		Collections.sort(freeUsers, comparator);
    	}
    	if (readMessages.size() > 0)
    	{
    		Collections.sort(readMessages, comparator);
    	}
    	
    	List result = new ArrayList();
    	result.addAll(fromUserOne);
    	result.addAll(vipLevel3);
    	result.addAll(vipLevel2);
    	result.addAll(vipLevel1);
    	result.addAll(freeUsers);
    	result.addAll(readMessages);
    	
    	return result;
	}
	
	public void refreshAll()
	{
		// Section one comes first, but every section is redrawn before the focus change below.
		refreshSection(1);
		refreshSection(0);

		refreshSection(2);
		refreshSection(3);
		
		// The user_left control is hidden only when gender is 1 and no free count is left;
		// onReload applies the same rule.
		if (DataStore.getInstance().getUserProfile().getGender() == 1
				&& DataStore.getInstance().getUserProfile().getFreeCount() < 1)
		{
			userLeftView.setVisibility(View.INVISIBLE);			
		}
		else
		{
			userLeftView.setVisibility(View.VISIBLE);
		}
		
		// Focus moves to the top section so the scroll view does not jump to the list.
		sectionOneLayout.setFocusable(true);
		sectionOneLayout.setFocusableInTouchMode(true);
		sectionOneLayout.requestFocus();
	}
	
	/**
	 * Does nothing once the fragment is detached, because the views and resources may be gone.
	 * Types 0, 1 and 2 are handled, and any other type only scrolls to the top.
	 */
	public void refreshSection(int type)
	{
		if (isAdded())
		{
			if (type == 1)
			{
				List profiles = new ArrayList();
				int unreadCount = 0;
				try
				{
					profiles = ChatUserInfoStore.getUserInfoList(SolleLixApplication.getContext(), 1);
					// If reading the store fails, the badge falls back to 0 and the profile list
					// to empty, so the section stays as it was.
					unreadCount = ChatUserInfoStore.getFilteredUserInfoList(SolleLixApplication.getContext(), 1).size();
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				if (unreadCount > 0)
				{
					sectionOneBadge.setVisibility(View.VISIBLE);
					sectionOneBadge.setText(unreadCount + "");
				}
				else
				{
					sectionOneBadge.setVisibility(View.INVISIBLE);
				}
				// The section is only ever made visible here; an empty list does not hide it
				// again.
				if (profiles.size() > 0)
				{
					sectionOneLayout.setVisibility(View.VISIBLE);
					if (visitAdapter == null)
					{
						visitAdapter = new VisitListAdapter(activity, profiles);
						horizontalListView.setAdapter(visitAdapter);
					}
					else
					{
						visitAdapter.setItems(profiles);
					}
				}
			}
			else if (type == 2)
			{
				List profiles = new ArrayList();
				try
				{
					profiles = ChatUserInfoStore.getUserInfoList(SolleLixApplication.getContext(), 2);
				}
				catch (JSONException e1)
				{
					e1.printStackTrace();
				}
				if (profiles.size() > 0)
				{
					try
					{
						List unreadGifts = RichHistoryStore.getRichHistory(SolleLixApplication.getContext(), 2);
						sectionTwoLayout.setVisibility(View.VISIBLE);
						// The gift badge is always hidden here, and the info line shows the
						// content of the first unread gift entry.
						sectionTwoBadge.setVisibility(View.INVISIBLE);
						if (unreadGifts.size() > 0)
						{
							sectionTwoInfo.setText(((ChatMessage) unreadGifts.get(0)).getContent() + "");
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
			else if (type == 0)
			{
				List profiles = new ArrayList();
				try
				{
					profiles.addAll(
							sortMessages(
									ChatUserInfoStore.getUserInfoList(SolleLixApplication.getContext(), 0)));
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
				if (messageAdapter == null)
				{
					messageAdapter = new MessageListAdapter(activity, profiles);
					messageListView.setAdapter(messageAdapter);
				}
				else
				{
					messageAdapter.setItems(profiles);
				}
				// The list sits inside a ScrollView, so its height is set to fit every row.
				adjustListHeight();
			}
			// Scrolling waits until the pending layout pass has run.
			scrollView.post(new ScrollToTopTask(this));
		}
	}
	
	public void bindListeners()
	{
		
		userLeftView.setOnClickListener(new MarkAllReadClickListener(this));

		sectionOneLayout.setOnClickListener(new WhoVisitMeClickListener(this));

		horizontalListView.setOnItemClickListener(new VisitMeItemClickListener(this));
		
		horizontalListView.setOnClickListener(new VisitMeClickListener(this));

		sectionTwoLayout.setOnClickListener(new GiftClickListener(this));

		messageListView.setOnItemClickListener(new ChatItemClickListener(this));
	}

	/**
	 * Rebuilds the header entries with ids 0, 1, 3 and 4. Each entry replaces the one with the
	 * same id, is appended if absent, or is removed when it has nothing to show. A position of 1
	 * first unchecks every entry. This is also called from a background thread in
	 * DelayedRefreshThread.
	 */
	public void rebuildMessageList(int position)
	{
		ArrayList selections = SolleLixApplication.getInstance().getDynamicData();
		int unreadCount = 0;
		if (position == 1)
		{
			for (int i = 0; i < selections.size(); i++)
			{
				((Selection)selections.get(i)).setChecked(false);
			}
		}
		try
		{
			// Entry 0 adds its count of unread messages to unreadCount, while entry 1 below adds
			// only 1 however many visitors there are.
			int count = RichHistoryStore.countUnread(SolleLixApplication.getContext(), 0);
			if (count > 0)
			{
				unreadCount += count;
				Selection selection = new Selection();
				selection.setId(0);
				if (PrefUtils.getString("language", "zh").equals("en"))
				{
					if (count > 1)
					{
						selection.setName(activity.getResources().getString(R.string.header_one_1) + " "
								+ count + " messages! " + activity.getResources().getString(R.string.header_one_2));
					}
					else
					{
						selection.setName(activity.getResources().getString(R.string.header_one_1) + " "
								+ count + " message! " + activity.getResources().getString(R.string.header_one_2));
					}
				}
				else
				{
					selection.setName(activity.getResources().getString(R.string.header_one_1) + " "
							+ count + " " + activity.getResources().getString(R.string.header_one_2));
				}
				int i;
				for (i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == selection.getId())
					{
						selections.set(i, selection);
						break;
					}
				}
				// If the loop ran to the end without a break, no entry had this id.
				if (i >= selections.size())
				{
					selections.add(selection);
				}
			}
			else
			{
				for (int i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == 0)
					{
						selections.remove(i);
						break;
					}
				}
			}
				// Once visitors are marked read, the visitor entry is removed even if visitors
				// remain.
				if (!RichHistoryStore.isRichMessageRead(SolleLixApplication.getContext(), 1))
				{
					count = ChatUserInfoStore.getFilteredUserInfoList(SolleLixApplication.getContext(), 1).size();
					if (count > 0)
					{
						unreadCount += 1;
						Selection selection = new Selection();
						selection.setId(1);
						if (PrefUtils.getString("language", "zh").equals("en"))
						{
							if (DataStore.getInstance().getUserProfile().getGender() == 0)
							{
								if (count > 1)
								{
									selection.setName(count + " boys " + 
											activity.getResources().getString(R.string.header_two_2));
								}
								else
								{
									selection.setName(count + " boy " + 
											activity.getResources().getString(R.string.header_two_2));
								}
							}
							else
							{
								if (count > 1)
								{
									selection.setName(count + " girls " + 
											activity.getResources().getString(R.string.header_two_2));
								}
								else
								{
									selection.setName(count + " girl " + 
											activity.getResources().getString(R.string.header_two_2));
								}
							}
						}
						else
						{
							selection.setName(activity.getResources().getString(R.string.header_two_1) + " "
									+ count + " "
									+ activity.getResources().getString(R.string.header_two_2));
						}
						int i;
						for (i = 0; i < selections.size(); i++)
						{
							if (((Selection)selections.get(i)).getId() == selection.getId())
							{
								selections.set(i, selection);
								break;
							}
						}
						if (i >= selections.size())
						{
							selections.add(selection);
						}
					}
					else
					{
						for (int i = 0; i < selections.size(); i++)
						{
							if (((Selection)selections.get(i)).getId() == 1)
							{
								selections.remove(i);
								break;
							}
						}
					}
				}
				else
				{
					for (int i = 0; i < selections.size(); i++)
					{
						if (((Selection)selections.get(i)).getId() == 1)
						{
							selections.remove(i);
							break;
						}
					}
				}
			List richGreeting = RichHistoryStore.getUnreadRichHistory(SolleLixApplication.getContext(), 3);
			if (richGreeting.size() > 0)
			{
				// After the reverse sort, the first item is the one whose content is shown; the
				// name is built as "messageId:content".
				Collections.sort(richGreeting, new ReverseMessageTimeComparator());
				
				Selection selection = new Selection();
				selection.setId(3);
				selection.setName(((ChatMessage) richGreeting.get(0)).getMessageId() + ":"
						+ ((ChatMessage) richGreeting.get(0)).getContent());
				int i;
				for (i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == selection.getId())
					{
						selections.set(i, selection);
						break;
					}
				}
				if (i >= selections.size())
				{
					selections.add(selection);
				}
			}
			else
			{
				for (int i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == 3)
					{
						selections.remove(i);
						break;
					}
				}
			}
			
			String payUid = PayPrefs.getPaySku(SolleLixApplication.getContext());
			if (payUid != null && !payUid.equals(""))
			{
				Selection selection = new Selection();
				selection.setId(4);
				selection.setName(activity.getResources().getString(R.string.header_four));
				int i;
				for (i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == selection.getId())
					{
						selections.set(i, selection);
						break;
					}
				}
				// A new payment entry is put first in a new list. An entry that already exists
				// keeps its place.
				if (i >= selections.size())
				{
					// the payment entry goes on top
					ArrayList newSelections = new ArrayList();
					newSelections.add(selection);
					for (i = 0; i < selections.size(); i++)
					{
						newSelections.add(selections.get(i));
					}
					selections = newSelections;
				}
			}
			else
			{
				for (int i = 0; i < selections.size(); i++)
				{
					if (((Selection)selections.get(i)).getId() == 4)
					{
						selections.remove(i);
						break;
					}
				}
			}
			
			
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		// If a JSONException stops the steps above part way, the entries built so far are still
		// saved.
		SolleLixApplication.getInstance().setDynamicData(selections);
		SolleLixApplication.getInstance().setUnreadCount(unreadCount);
		
		Intent intent = new Intent();
		intent.setAction("com.sollelix.sollelix.Main");
		activity.sendBroadcast(intent);
		
		Intent intent2 = new Intent();
		intent2.setAction("com.sollelix.sollelix.BodyShow");
		activity.sendBroadcast(intent2);
		
		Intent intent3 = new Intent();
		intent3.setAction("com.sollelix.sollelix.UserSpace");
		activity.sendBroadcast(intent3);
	}
	
	@Override
	public void onLoaded(UserProfile user)
	{
		if (user != null)
		{
			user.setRead(true);
			// The same list is set back on the adapter so it redraws with the changed read flag.
			List profiles = messageAdapter.getItems();
			messageAdapter.setItems(profiles);
			try
			{
				ChatUserInfoStore.saveUserInfoList(profiles, SolleLixApplication.getContext(), 0);
				HistoryStore.markAllRead(user.getUserId(), SolleLixApplication.getInstance().getCurrentUserId(), SolleLixApplication.getContext());	
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
			
			rebuildMessageList(0);
		}
	}
	
	public void findViews()
	{
		
		userLeftView = (TextView) rootView.findViewById(R.id.user_left);
		scrollView = (ScrollView) rootView.findViewById(R.id.scrollView1);
		sectionOneLayout = (RelativeLayout) rootView.findViewById(R.id.layout1);
		sectionTwoLayout = (RelativeLayout) rootView.findViewById(R.id.layout2);
		sectionThreeLayout = (RelativeLayout) rootView.findViewById(R.id.layout3);
		messageListView = (ListView) rootView.findViewById(R.id.listview);
		sectionOneBadge = (TextView) sectionOneLayout.findViewById(R.id.number);
		sectionTwoBadge = (TextView) sectionTwoLayout.findViewById(R.id.number);
		sectionThreeBadge = (TextView) sectionThreeLayout.findViewById(R.id.number);
		horizontalListView = (HorizontalListView) sectionOneLayout.findViewById(R.id.h_listview);
		sectionTwoInfo = (TextView) sectionTwoLayout.findViewById(R.id.info);
		sectionThreeInfo = (TextView) sectionThreeLayout.findViewById(R.id.info);
		
		// Section three is never shown, since refreshSection has no branch that makes it visible.
		sectionThreeLayout.setVisibility(View.GONE);
	}
	
	public void loadGroup(int type)
	{
		String logString = "";
		List<Map> postList = new ArrayList<Map>();
		// Throws if the group for this type is absent. An empty group sends no request.
		List<ChatMessage> groupMessages = messageGroups.get(type);
		if (groupMessages.size() > 0)
		{
			for (int i = 0; i < groupMessages.size(); i++)
			{
				Map params = new HashMap();
				params.put(RequestParam.ID.toString(), groupMessages.get(i).getUserId());
				postList.add(params);
				logString += groupMessages.get(i).getUserId() + " ";
			}
			
			apiClient.loadChatUserInfos(postList, activity, new MessageLoadCallback(this, type));
		}
	}
	
	/**
	 * Example: 4 rows of 60px with a 1px divider give 4*60 + 3*1 = 243px. With no rows it is 0.
	 */
	public void adjustListHeight()
	{
		int height = 0;
		for (int i = 0; i < messageListView.getCount(); i++)
		{
			height += (int)(activity.getResources().getDimension(R.dimen.message_item_height));
		}
		height += messageListView.getDividerHeight() * Math.max(messageListView.getCount() - 1, 0);
		ViewGroup.LayoutParams params = messageListView.getLayoutParams();
		params.height = height;
		messageListView.setLayoutParams(params);
	}
	
	@Override
	public void onPageSelected(int position)
	{
		if (position == 1)
		{
			sectionOneBadge.setVisibility(View.INVISIBLE);
		}
		else if (position == 2)
		{
			sectionTwoBadge.setVisibility(View.INVISIBLE);
		}
		else if (position == 3)
		{
			sectionThreeBadge.setVisibility(View.INVISIBLE);
		}
	}
	
	public void hideSections()
	{
		sectionOneLayout.setVisibility(View.GONE);
		sectionTwoLayout.setVisibility(View.GONE);
		sectionThreeLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Sorts and saves each of groups 0 to 3 that has items. All four must be present. The stored
	 * last id only ever grows.
	 */
	public void saveSortedMessages() throws JSONException
	{
		ReverseMessageTimeComparator comparator = new ReverseMessageTimeComparator();

		if (messageGroups.get(0).size() > 0)
		{
			Collections.sort(messageGroups.get(0), comparator);
			RichHistoryStore.saveRichHistory(messageGroups.get(0), SolleLixApplication.getContext(), 0);
		}
		
		if (messageGroups.get(1).size() > 0)
		{
			Collections.sort(messageGroups.get(1), comparator);
			RichHistoryStore.saveRichHistory(messageGroups.get(1), SolleLixApplication.getContext(), 1);
		}
		
		if (messageGroups.get(2).size() > 0)
		{
			Collections.sort(messageGroups.get(2), comparator);
			RichHistoryStore.saveRichHistory(messageGroups.get(2), SolleLixApplication.getContext(), 2);
		}
		
		if (messageGroups.get(3).size() > 0)
		{
			Collections.sort(messageGroups.get(3), comparator);
			RichHistoryStore.saveRichHistory(messageGroups.get(3), SolleLixApplication.getContext(), 3);
		}
		
		List allMessages = new ArrayList();
		allMessages.addAll(messageGroups.get(0));
		allMessages.addAll(messageGroups.get(1));
		allMessages.addAll(messageGroups.get(2));
		allMessages.addAll(messageGroups.get(3));
		
		if (allMessages.size() > 0)
		{
			Collections.sort(allMessages, new ReverseMessageIdComparator());
			long last = RichHistoryStore.getLastId(SolleLixApplication.getContext());
			// The id is taken from the first item after the ReverseMessageIdComparator sort.
			if (last < ((ChatMessage) allMessages.get(0)).getMessageId())
			{
				RichHistoryStore.setLastId(((ChatMessage) allMessages.get(0)).getMessageId(), 
						SolleLixApplication.getContext());
			}
		}
	}
	
	@Override
	public void onReload()
	{
		if (DataStore.getInstance().getUserProfile().getGender() == 1
				&& DataStore.getInstance().getUserProfile().getFreeCount() < 1)
		{
			userLeftView.setVisibility(View.INVISIBLE);			
		}
		else
		{
			userLeftView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = getActivity();
		
		messageReceiver = new MessageBroadcastReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sollelix.sollelix.MessageService");
        intentFilter.addAction("com.sollelix.sollelix.MessageRefresh");
        intentFilter.addAction("com.sollelix.sollelix.MessageRefreshCross");
        // The exception is ignored, so a failed registration goes unnoticed.
        try
		{
			activity.registerReceiver(messageReceiver, intentFilter);
		}
		catch (IllegalArgumentException e)
		{}
		
		// Builds the header entries after a delay, off the main thread.
		Thread refreshThread = new DelayedRefreshThread(this);
		refreshThread.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.fragment_message, null);
		DataStore.getInstance().setViewListener(this);
		findViews();
		hideSections();
		bindListeners();
		refreshAll();
		return rootView;
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// a later screen must not call this fragment's gone views
		if (DataStore.getInstance().getViewListener() == this)
			DataStore.getInstance().setViewListener(null);
		// Unregistering a receiver that was never registered throws; the exception is ignored.
		try
		{
			activity.unregisterReceiver(messageReceiver);
		}
		catch (IllegalArgumentException e)
		{}
	}
	
    @Override
    public void onPause() 
    {
       super.onPause();
       com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
    }
    
    @Override
    public void onResume() 
    {
       super.onResume();
       com.umeng.analytics.MobclickAgent.onPageStart(TAG);
    }
}
