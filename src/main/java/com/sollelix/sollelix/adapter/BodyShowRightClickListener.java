/*
 * Handles a tap on the right tile of a two-post row. It stores the row's second post as the
 * DataStore's current post, then opens BodyShowViewPagerActivity with WAY 3 and POS set to that
 * post's place in the list.
 */
package com.sollelix.sollelix.adapter;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.BodyShowViewPagerActivity;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.PostPair;

class BodyShowRightClickListener implements View.OnClickListener {
	final NearbyBodyShowAdapter adapter;
	private final PostPair item;
	private final int position;
	
	
	BodyShowRightClickListener(NearbyBodyShowAdapter adapter,int position,PostPair item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The right post of row r is number 2r+2, counting from 1 at two posts per row. For
		// example, row 3 gives 8, right after the left post's 7.
		int pos = position * 2+2;
		// The post must be stored before startActivity runs.
		DataStore.getInstance().setCurrentPost(this.item.getSecond());
		Intent intent = new Intent(adapter.activity, BodyShowViewPagerActivity.class);
		intent.putExtra("WAY", 3);
		intent.putExtra("POS", pos);
		adapter.activity.startActivity(intent);
	}

}
