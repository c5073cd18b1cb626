/*
 * Handles a tap on the left tile of a two-post row. It stores the row's first post as the current
 * post in the DataStore singleton, then opens BodyShowViewPagerActivity with extra WAY set to 3
 * and POS set to that post's place in the list.
 */
package com.sollelix.sollelix.adapter;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.BodyShowViewPagerActivity;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.PostPair;

class BodyShowLeftClickListener implements View.OnClickListener {
	final NearbyBodyShowAdapter adapter;
	private final PostPair item;
	private final int position;

	BodyShowLeftClickListener(NearbyBodyShowAdapter adapter,int position,PostPair item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}
	

	@Override
	public void onClick(View v) {
		// Posts are laid out two per row, so the left post of row r is number 2r+1, counting from
		// 1. For example, row 0 gives 1 and row 3 gives 7.
		int pos = position * 2+1;
		// The current post is stored before startActivity, so it is already set when the new
		// activity starts.
		DataStore.getInstance().setCurrentPost(this.item.getFirst());
		Intent intent = new Intent(adapter.activity, BodyShowViewPagerActivity.class);
		intent.putExtra("WAY", 3);
		intent.putExtra("POS", pos);
		adapter.activity.startActivity(intent);
	}
	
}
