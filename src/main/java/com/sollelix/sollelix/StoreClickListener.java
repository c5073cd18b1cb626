/*
 * Opens the store screen from the discover page's home tile, which is wired only for users whose
 * gender is not 1.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class StoreClickListener implements View.OnClickListener
{
final DiscoverFragment fragment;
StoreClickListener(DiscoverFragment discoverFragment)
{
  fragment=discoverFragment;
}
	@Override
	public void onClick(View view) 
	{
Intent intent=new Intent(fragment.activity,StoreActivity.class);
fragment.activity.startActivity(intent);			
	}

}
