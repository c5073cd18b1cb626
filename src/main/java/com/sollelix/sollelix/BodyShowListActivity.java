package com.sollelix.sollelix;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.adapter.BodyShowListAdapter;
import com.sollelix.sollelix.customview.LoadMoreListView;
import com.sollelix.sollelix.model.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's posts as a list that loads the next page at its end.
 */
public class BodyShowListActivity extends BaseActivity {

	LoadMoreListView listView;
	BodyShowListAdapter adapter;
	List<Post> posts = new ArrayList<Post>();
	int page;
	boolean hasMore;

	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions imageOptions;
	DisplayImageOptions headOptions;

	void loadPosts(int mode) {
	}
}
