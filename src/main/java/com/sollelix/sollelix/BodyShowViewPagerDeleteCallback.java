/*
 * Runs after the current user deletes a post from the pager's menu. It asks the registered list
 * refresher, if there is one, to reload, then closes the pager screen.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.listener.ActionListener;
import com.sollelix.sollelix.model.DataStore;

class BodyShowViewPagerDeleteCallback
		implements ActionListener
{
	final BodyShowViewPagerMenuClickListener owner;

	BodyShowViewPagerDeleteCallback(BodyShowViewPagerMenuClickListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void onAction()
	{
		// The refresher is optional; with none registered the screen just closes.
		if (DataStore.getInstance().getListRefresher() != null) {
			DataStore.getInstance().getListRefresher().onRefresh();
		}
		owner.activity.finish();
	}
}
