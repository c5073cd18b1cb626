package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.operation.ChatUserInfoStore;
import com.sollelix.sollelix.operation.HistoryStore;
import com.sollelix.sollelix.operation.RichHistoryStore;

import java.util.List;

import org.json.JSONException;

/**
 * Marks the visitors and gifts read, then every chat profile and its history, and rebuilds the
 * headers. A failed save is only logged, and the loop goes on.
 */
class MarkAllReadClickListener implements View.OnClickListener
{
	final MessageFragment fragment;

	MarkAllReadClickListener(final MessageFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 2);
		RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
		fragment.sectionOneBadge.setVisibility(View.INVISIBLE);
    	fragment.sectionTwoBadge.setVisibility(View.INVISIBLE);
    	try
		{
			List visitors = ChatUserInfoStore.getUserInfoList(SolleLixApplication.getContext(), 1);
			for (int i = 0; i < visitors.size(); i++)
			{
				UserProfile visitor = (UserProfile) visitors.get(i);
				visitor.setRead(true);
				ChatUserInfoStore.saveUserInfo(visitor, SolleLixApplication.getContext(), 1);
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		
		// Only the profiles currently in the adapter are marked. The adapter must already exist.
		List profiles = fragment.messageAdapter.getItems();
		for (int i = 0; i < profiles.size(); i++)
		{
			UserProfile user = (UserProfile) profiles.get(i);
			user.setRead(true);
			try
			{
				ChatUserInfoStore.saveUserInfo(user, SolleLixApplication.getContext(), 0);
				HistoryStore.markAllRead(user.getUserId(), SolleLixApplication.getInstance().getCurrentUserId(), SolleLixApplication.getContext());
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		fragment.messageAdapter.setItems(profiles);
		fragment.rebuildMessageList(0);
	}

}
