package com.sollelix.sollelix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.BodyShowListAdapter;
import com.sollelix.sollelix.customview.LoadMoreListView;
import com.sollelix.sollelix.listener.RefreshListener;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * One user's posts as a list that loads the next page at its end.
 */
public class BodyShowListActivity extends BaseActivity implements RefreshListener {

	/**
	 * Loads the next page once the end of the list is reached, through ListScrollListener.
	 */
	LoadMoreListView listView;
	BodyShowListAdapter adapter;
	List<Post> posts = new ArrayList<Post>();
	int page;
	boolean hasMore;

	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;
	DisplayImageOptions headOptions;

	/**
	 * Posts per page. A refresh asks page 1 for (page - 1) * COUNT posts instead.
	 */
	static final int COUNT = 10;
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	// Whose posts; the starters put the id under the empty key
	long userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_body_show_list);
		userId = getIntent().getLongExtra("", 0);
		((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("NAME"));
		findViewById(R.id.close).setOnClickListener(new BodyShowListCloseListener(this));
		listView = (LoadMoreListView) findViewById(R.id.list);
		listView.setOnScrollListener(new ListScrollListener(this));
		// A post opens on its own screen, which pages through this user's posts
		listView.setOnItemClickListener((parent, view, position, id) -> {
			// The tapped post goes through DataStore, not the intent. The intent carries only WAY,
			// POS and USERID.
			DataStore.getInstance().setCurrentPost(posts.get(position));
			Intent intent = new Intent(this, BodyShowActivity.class);
			intent.putExtra("WAY", 4);
			// POS counts from 1, so the first row is position 1.
			intent.putExtra("POS", position + 1);
			intent.putExtra("USERID", userId);
			startActivity(intent);
		});
		// Deleting a post on its screen refreshes this list
		DataStore.getInstance().setBodyShowList(this);
		// page starts at 1, and the first request is a mode-1 load of that page.
		page = 1;
		loadPosts(1);
	}

	@Override
	protected void onDestroy() {
		// Clears what onCreate registered, so DataStore keeps no reference to this finished
		// screen.
		DataStore.getInstance().setBodyShowList(null);
		super.onDestroy();
	}

	@Override
	public void onRefresh() {
		loadPosts(0);
	}

	// Mode 1 loads the next page, mode 0 loads again the posts shown
	void loadPosts(int mode) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.USERID.toString(), userId);
		if (mode == 1) {
			params.put(RequestParam.PAGE.toString(), page);
			params.put(RequestParam.COUNT.toString(), COUNT);
			apiClient.loadBodyShowList(params, this, new BodyShowListLoader(this));
		} else {
			params.put(RequestParam.PAGE.toString(), 1);
			// This is one request in place of every page before page. For example, page 3 gives 20
			// posts from page 1. While page is still 1, the count is 0.
			params.put(RequestParam.COUNT.toString(), (page - 1) * COUNT);
			apiClient.loadBodyShowList(params, this, new BodyShowListRefresh(this));
		}
	}
}
