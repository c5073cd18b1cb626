/*
 * Opens the love show list screen when the discover page's cheers tile is tapped, using the
 * fragment's activity as the launch context.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class LoveShowClickListener implements View.OnClickListener
{
final DiscoverFragment fragment;	
LoveShowClickListener(DiscoverFragment discoverFragment)
{
fragment=discoverFragment;
}
	@Override
	public void onClick(View view) 
	{
Intent intent=new Intent(fragment.activity,LoveShowListActivity.class);
fragment.activity.startActivity(intent);		
	}

}
