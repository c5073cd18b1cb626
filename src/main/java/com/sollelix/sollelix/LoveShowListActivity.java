package com.sollelix.sollelix;

import android.os.Bundle;

import com.sollelix.sollelix.adapter.LoveShowAdapter;
import com.sollelix.sollelix.customview.RefreshListView;
import com.sollelix.sollelix.model.LoveShow;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The love show list, opened from the discover tab.
 */
public class LoveShowListActivity extends BaseActivity {

	RefreshListView listView;
	LoveShowAdapter adapter;
	List<LoveShow> loveShows = new ArrayList<LoveShow>();
	/**
	 * Page of the next request, starting at 1.
	 */
	int page = 1;

	/**
	 * Width LoveShowAdapter shares out between the two photos of a row.
	 */
	int screenWidth;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_show_list);
		listView = (RefreshListView) findViewById(R.id.list);
		listView.setOnRefreshListener(new LoveShowListRefreshListener(this));
		listView.setOnLoadMoreListener(new LoveShowListLoadMoreListener(this));
		listView.setOnItemClickListener(new LoveShowItemClickListener(this));
		findViewById(R.id.back).setOnClickListener(new LoveShowListBackClickListener(this));
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Mode 0 for the first load.
		loadPage(0);
	}

	/** Mode 0 loads the list from its first page again, mode 1 adds the next page. */
	public void loadPage(int mode) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PAGE.toString(), page);
		// Ten a page here, while LoveShowActivity asks one a page, so list position p is its page
		// p + 1.
		params.put(RequestParam.COUNT.toString(), 10);
		apiClient.loadLoveShows(params, this, new LoveShowListPageCallback(this, mode));
	}
}
