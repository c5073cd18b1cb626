/*
 * Discover tab fragment that inflates a layout of entry tiles and attaches a navigation listener
 * to each one. It reports page start and page end to the analytics agent on resume and pause. The
 * host activity is captured in onCreate and read by the listener classes to launch screens.
 * onCreateView must look the views up before wiring them, and the store tile is hidden for gender
 * 1 instead of being wired.
 */
package com.sollelix.sollelix;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sollelix.sollelix.model.DataStore;

import us.fh.dating.R;

public class DiscoverFragment extends Fragment
{

	/**
	 * Set by onCreateView; findViews reads from it, so it must be assigned before findViews runs.
	 */
	private View rootView;
	 /**
	  * 排行榜点击按钮
	 */
	private RelativeLayout crownLayout;
	
	/**
	 * Hidden in setupListeners and never wired.
	 */
	private RelativeLayout maskLayout;

	/**
	 * 赏金猎人点击按钮
	 */
	private RelativeLayout moneyLayout;	
	
	/**
	 * 爱的告白列表按钮
	 */
	private RelativeLayout cheersLayout;	
	
	/**
	 * 商店按钮
	 */
	private RelativeLayout homeLayout;	
	

	/**
	 * Package-visible so the click listener classes can use it as their launch context; it is null
	 * until onCreate runs.
	 */
	Activity activity;
	
	/**
	 * Page name reported to the analytics agent on resume and on pause.
	 */
	private static final String TAG = DiscoverFragment.class.getSimpleName();
     
	
	
	@Override
	public void onPause()
	{
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(TAG);
	}
	 


	public void findViews()
	{		
		
		crownLayout = (RelativeLayout) rootView.findViewById(R.id.crown_layout);
		maskLayout = (RelativeLayout) rootView.findViewById(R.id.mask_layout);
		cheersLayout = (RelativeLayout) rootView.findViewById(R.id.cheers_layout);
		homeLayout = (RelativeLayout)rootView. findViewById(R.id.home_layout);
		moneyLayout = (RelativeLayout) rootView.findViewById(R.id.money_layout);
	}
	/**
	 * Requires findViews to have run and a user profile to be loaded in the data store.
	 */
	public void setupListeners()
	{
		maskLayout.setVisibility(RelativeLayout.GONE);
		crownLayout.setOnClickListener(new RankClickListener(this));
		moneyLayout.setOnClickListener(new BountyClickListener(this));
		// Users with gender 1 get no store entry; the tile is removed from the layout rather than
		// left in place without a listener.
		if(DataStore.getInstance().getUserProfile().getGender() == 1)
		{
			homeLayout.setVisibility(RelativeLayout.GONE);
		}
		else
		{
			homeLayout.setOnClickListener(new StoreClickListener(this));
		}
		cheersLayout.setOnClickListener(new LoveShowClickListener(this));
                
		 
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity= this.getActivity();

    }
 
	 
	@Override
	public void onResume()
	{
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(TAG);
	}
	 
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,                             
    		Bundle savedInstanceState) 
    {
		// Inflating with a null parent means the root layout params from the layout file are not
		// resolved against a container.
		rootView = inflater.inflate(R.layout.fragment_discover, null);    
	    findViews();
		setupListeners();		 
 				 
		return rootView;
	} 
	
}
