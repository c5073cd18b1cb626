package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.LoveShowAdapter;
import com.sollelix.sollelix.customview.RefreshListView;
import com.sollelix.sollelix.model.LoveShow;

import java.util.ArrayList;
import java.util.List;

/**
 * The love show list, opened from the discover tab.
 */
public class LoveShowListActivity extends BaseActivity {

	RefreshListView listView;
	LoveShowAdapter adapter;
	List<LoveShow> loveShows = new ArrayList<LoveShow>();
	int page = 1;

	/**
	 * Width LoveShowAdapter shares out between the two photos of a row.
	 */
	int imageOptions;

	public void loadPage(int mode) {
	}
}
