/*
 * Handles a tap on a bounty row's button, passing the task at the stored position to the adapter's
 * listener only when its status is 1.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

import com.sollelix.sollelix.model.Task;

class BountyClickListener implements View.OnClickListener {
    private final int position;
    final BountyListAdapter bountyListAdapter;

    BountyClickListener(BountyListAdapter bountyListAdapter, int position) {
        this.bountyListAdapter = bountyListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
    	// The list is read again at click time, so after setList the position indexes the new
    	// list.
    	if(((Task)bountyListAdapter.list.get(position)).getStatus() == 1){
			bountyListAdapter.listener.onItemSelected((Task)bountyListAdapter.list.get(position));
		}
    }
}
