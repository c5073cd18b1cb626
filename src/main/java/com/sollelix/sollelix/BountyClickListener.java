/*
 * Opens the bounty list screen when the discover page's bounty tile is tapped, using the
 * fragment's stored activity as the launch context.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class BountyClickListener  implements View.OnClickListener
{
final DiscoverFragment fragment;
BountyClickListener(DiscoverFragment discoverFragment)
{
fragment=discoverFragment;	
}
	@Override
	public void onClick(View view) 
	{
Intent intent=new Intent(fragment.activity,BountyListActivity.class);
fragment.activity.startActivity(intent);				
	}

}
