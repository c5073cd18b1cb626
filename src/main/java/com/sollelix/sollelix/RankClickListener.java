/*
 * Opens the ranking screen when the discover page's crown tile is tapped, using the fragment's
 * activity as the launch context.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class RankClickListener implements View.OnClickListener
{
final  DiscoverFragment fragment;
RankClickListener(DiscoverFragment discoverFragment)
{
   fragment=discoverFragment;
}
	@Override
	public void onClick(View view) 
	{
Intent intent=new Intent(fragment.activity,RankActivity.class);
fragment.activity.startActivity(intent);				
	}

}
