package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.operation.RichHistoryStore;

/**
 * Marks visitors read and rebuilds the headers before opening WhoVisitMeActivity, so the visitor
 * entry is already gone when the user returns.
 */
class WhoVisitMeClickListener implements View.OnClickListener
{
	final MessageFragment fragment;

	WhoVisitMeClickListener(final MessageFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
		fragment.rebuildMessageList(0);
		fragment.sectionOneBadge.setVisibility(View.INVISIBLE);
		Intent intent = new Intent(fragment.activity, WhoVisitMeActivity.class);
		fragment.activity.startActivity(intent);
	}

}
