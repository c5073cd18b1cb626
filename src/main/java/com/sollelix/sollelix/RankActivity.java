package com.sollelix.sollelix;

import android.widget.ImageView;
import android.widget.ScrollView;

import com.sollelix.sollelix.adapter.RankListAdapter;
import com.sollelix.sollelix.listener.ScrollTracker;
import com.sollelix.sollelix.model.UserProfile2;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking: three podium places, then the rest as a list, in three tabs.
 */
public class RankActivity extends BaseActivity {

	ScrollView scrollView;
	ScrollTracker scrollTracker;
	ImageView firstRankImage;
	ImageView secondRankImage;
	ImageView rankImage;

	UserProfile2 firstRank;
	UserProfile2 secondRank;
	UserProfile2 thirdRank;
	List<UserProfile2> rankList = new ArrayList<UserProfile2>(); // from fourth place on
	RankListAdapter rankAdapter;

	int currentTab = 0;
	int pageNum = 1;
	int pageSize;
	boolean noMoreData = false;
	boolean loadingMore = false;

	public void selectTab(int tab) {
	}

	public void loadRank() {
	}

	public void loadPage(int tab) {
	}

	public void showTopRanks() {
	}

	public void showRankList() {
	}
}
