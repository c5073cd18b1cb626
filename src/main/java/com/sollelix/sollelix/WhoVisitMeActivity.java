/*
 * Shows the visitors stored under ChatUserInfoStore slot 1 and, on Back, marks every visitor read
 * and saves the list to the same slot before finishing. onCreate tells the shared DataStore view
 * listener, if one is set, that page 1 is selected, and binds views before loadVisitors, which
 * needs the ListView. An empty store leaves the list without an adapter.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import com.sollelix.sollelix.adapter.VisitorAdapter;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserProfile;
import com.sollelix.sollelix.operation.ChatUserInfoStore;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import us.fh.dating.R;

public class WhoVisitMeActivity extends BaseActivity {
	private static final String TAG = WhoVisitMeActivity.class.getSimpleName();
	private ListView visitorList; // 访客列表  list of visitors
	/**
	 * This same list object is passed to the adapter, so the activity and adapter share it.
	 */
	List visitors = new ArrayList();  // 访客信息  visitor information
	VisitorAdapter visitorAdapter;
	
	private ImageView backButton;
	
	public void bindViews(){
		this.backButton = (ImageView)findViewById(R.id.back);
		this.visitorList = (ListView)findViewById(R.id.listView);
	}
	
    /**
	 * 动态绑定界面事件响应监听器  binding interface event response listener
	 */
	public void bindListeners(){
		this.backButton.setOnClickListener(new WhoVisitMeBackClickListener(this));
		this.visitorList.setOnItemClickListener(new WhoVisitMeItemClickListener(this));
	}
	
	/**
	 * 设置所有访客已读  set all visitors read
	 */
	public void markVisitorsRead(){
		// Read flags are set in memory on every entry, then the whole list is saved at once.
		for(int i = 0 ; i < visitors.size(); i++){
			((UserProfile)visitors.get(i)).setRead(true);
		}
		
		try {
			ChatUserInfoStore.saveUserInfoList(visitors, SolleLixApplication.getContext(), 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 加载访客信息  loading visitor information
	 */
	public void loadVisitors(){
		try {
			// Stored entries are appended to the current list; a JSONException leaves it
			// unchanged.
			visitors.addAll(ChatUserInfoStore.getUserInfoList(SolleLixApplication.getContext(), 1));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// With no visitors no adapter is set, so the list stays empty.
		if(visitors.size() > 0){
			if(visitorAdapter == null){
				visitorAdapter = new VisitorAdapter(this, visitors);
				visitorList.setAdapter(visitorAdapter);
			}else{
				visitorAdapter.setData(visitors);
			}
		}
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	// 隐藏Title  hide Title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        super.onCreate(savedInstanceState);
        // 设置视图内容  set the view content
        setContentView(R.layout.activity_who_visit_me);
        // 添加到应用程序上下文列表  add to the application context list
        SolleLixApplication.getInstance().addActivity(this);
        
        if(DataStore.getInstance().getViewListener() != null){
			DataStore.getInstance().getViewListener().onPageSelected(1);
		}
        
        bindViews();
        loadVisitors();
        bindListeners();
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Only the first Back event (repeat count 0) marks visitors read and finishes; other keys
		// and repeats go to the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			markVisitorsRead();
			this.finish();
			
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}

		return consumed;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume so the analytics library times this screen.
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

}
