/*
 * Shows the charm ranking a page at a time. loadPage sends the request, and RankDataCallback,
 * given this activity, receives the result. showTopRanks draws the three podium fields and
 * refreshes the adapter from rankList before laying the rows into the scroll view. pageNum,
 * noMoreData and loadingMore are paging state shared with the callbacks and listeners, which are
 * all built around this activity. While a finger is on the scroll view, image loading can be
 * paused through scrollTracker.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.adapter.RankListAdapter;
import com.sollelix.sollelix.listener.ScrollTracker;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The ranking: three podium places, then the rest as a list, in three tabs.
 */
public class RankActivity extends BaseActivity {

	ScrollView scrollView;
	ScrollTracker scrollTracker;
	ImageView firstRankImage;
	ImageView secondRankImage;
	ImageView thirdRankImage;

	UserDetail firstRank;
	UserDetail secondRank;
	UserDetail thirdRank;
	List<UserDetail> rankList = new ArrayList<UserDetail>(); // from fourth place on
	RankListAdapter rankAdapter;

	/**
	 * 0 is everybody, 1 the women and 2 the men, matching tab_all, tab_one and tab_two in
	 * selectTab.
	 */
	int currentTab = 0;
	int pageNum = 1;
	int pageSize;
	/**
	 * loadingMore is set true as each page request goes out.
	 */
	boolean noMoreData = false;
	boolean loadingMore = false;

	LinearLayout rankListLayout;
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank);
		scrollView = (ScrollView) findViewById(R.id.scroll);
		firstRankImage = (ImageView) findViewById(R.id.first_image);
		secondRankImage = (ImageView) findViewById(R.id.second_image);
		thirdRankImage = (ImageView) findViewById(R.id.third_image);
		rankListLayout = (LinearLayout) findViewById(R.id.rank_list);
		rankAdapter = new RankListAdapter(this, rankList);
		findViewById(R.id.back).setOnClickListener(new RankCloseListener(this));
		findViewById(R.id.store).setOnClickListener(new RankStoreOpener(this));
		findViewById(R.id.tab_all).setOnClickListener(new RankTabAllListener(this));
		findViewById(R.id.tab_one).setOnClickListener(new RankTabWomenListener(this));
		findViewById(R.id.tab_two).setOnClickListener(new RankTabMenListener(this));
		// Images wait while a finger is on the ranking
		scrollTracker = new ScrollTracker() {
			@Override
			public void onTouchDown() {
				imageLoader.pause();
			}

			@Override
			public void onTouchUp() {
				imageLoader.resume();
			}
		};
		scrollView.setOnTouchListener(new RankTouchListener(this));
		// Must be set before the first loadPage, which sends it as the COUNT.
		pageSize = 20;
		// Highlights the tab first, then scrolls to the top and requests page pageNum for that
		// tab.
		selectTab(currentTab);
		loadRank();
		loadPage(currentTab);
	}

	public void selectTab(int tab) {
		findViewById(R.id.tab_all).setSelected(tab == 0);
		findViewById(R.id.tab_one).setSelected(tab == 1);
		findViewById(R.id.tab_two).setSelected(tab == 2);
	}

	/** Shows the ranking from its top again. */
	public void loadRank() {
		scrollView.post(new RankScrollTopTask(this));
	}

	/** Loads page pageNum of a tab: 0 ranks everybody, 1 the women (gender 0), 2 the men. */
	public void loadPage(int tab) {
		loadingMore = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PAGE.toString(), pageNum);
		params.put(RequestParam.COUNT.toString(), pageSize);
		if (tab > 0) {
			// Tab 1 sends gender 0 and tab 2 sends gender 1. Tab 0 leaves the gender out, so
			// everybody is ranked.
			params.put(RequestParam.GENDER.toString(), tab - 1);
		}
		apiClient.loadCharmRank(params, this, new RankDataCallback(this));
	}

	public void showTopRanks() {
		// Each place gets its own load listener, built around this activity.
		showRank(firstRank, firstRankImage, R.id.first_text, 1, new RankFirstImageLoadListener(this));
		showRank(secondRank, secondRankImage, R.id.second_text, 2, new RankSecondImageLoadListener(this));
		showRank(thirdRank, thirdRankImage, R.id.third_text, 3, new RankThirdImageLoadListener(this));
		rankAdapter.updateItems(rankList);
		showRankList();
	}

	/** One podium place: the user's picture, name and charm; an empty place shows neither. */
	private void showRank(UserDetail user, ImageView image, int textId, int place, ImageLoadingListener listener) {
		if (user == null) {
			((TextView) findViewById(textId)).setText("");
			// Cancels any load still running for this view, so an earlier user's picture cannot
			// land on a place that is now empty.
			imageLoader.cancelDisplayTask(image);
			image.setImageDrawable(null);
			return;
		}
		((TextView) findViewById(textId)).setText(getString(R.string.rank_place, place, user.getName(), user.getCharmValue()));
		if (user.getIconUrl() == null || user.getIconUrl().isEmpty()) {
			// A user without an icon URL gets the default picture for their gender instead of a
			// network load.
			ViewUtils.showDefaultImage(image, user.getGender(), 0);
			return;
		}
		// The tag records the URL being loaded into this view, set before the load starts.
		ImageLoadState tag = new ImageLoadState();
		tag.setText(user.getIconUrl());
		image.setTag(tag);
		imageLoader.displayImage(user.getIconUrl(), image, listener);
	}

	/** The rows from fourth place on, laid out in the scroll view. */
	public void showRankList() {
		// Clearing first keeps repeated calls from stacking the rows twice.
		rankListLayout.removeAllViews();
		for (int i = 0; i < rankAdapter.getCount(); i++) {
			// Every row is built fresh with a null convertView, because a LinearLayout does no
			// recycling. A long list therefore creates all its row views at once.
			rankListLayout.addView(rankAdapter.getView(i, null, rankListLayout));
		}
	}
}
