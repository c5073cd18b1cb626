/*
 * Shows one love show with a paged list of its blessings. onCreate turns the tapped list position
 * into a page number and requests that single show through BlessInfoCallback. Once loveShow is
 * set, showLoveShow fills the title, story, bless count and both photos, and then starts loading
 * blessings. Blessing pages arrive in LoveShowBlessListCallback, which shares blessList,
 * blessAdapter, blessPage and loading with this activity and grows the list view to fit its rows.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.adapter.BlessListAdapter;
import com.sollelix.sollelix.model.ContentNotice;
import com.sollelix.sollelix.model.LoveShow;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * One love show (the couple's two photos) with its blessings; opened from the love show list.
 */
public class LoveShowActivity extends BaseActivity {

	ScrollView scrollView;
	ImageView firstImage;
	ImageView secondImage;
	TextView blessInfoText;
	ListView blessListView;

	LoveShow loveShow;
	/**
	 * 1-based page of this show in the list, with one show per page.
	 */
	int loveShowPage;

	/**
	 * Grows across pages; the bless callback appends each page to it.
	 */
	List<ContentNotice> blessList = new ArrayList<ContentNotice>();
	BlessListAdapter blessAdapter;
	/**
	 * Next blessing page to request; the bless callback raises it after each success.
	 */
	int blessPage = 1;
	/**
	 * True from loadBlessList until its success callback clears it.
	 */
	boolean loading = false;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	ImageLoader imageLoader = ImageLoader.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_love_show);
		scrollView = (ScrollView) findViewById(R.id.scroll);
		firstImage = (ImageView) findViewById(R.id.boy_icon);
		secondImage = (ImageView) findViewById(R.id.girl_icon);
		blessInfoText = (TextView) findViewById(R.id.bless_info);
		blessListView = (ListView) findViewById(R.id.bless_list);
		findViewById(R.id.back).setOnClickListener(new LoveShowBackClickListener(this));
		findViewById(R.id.next).setOnClickListener(new LoveShowResetClickListener(this));
		findViewById(R.id.bless).setOnClickListener(new BlessClickListener(this));
		scrollView.setOnTouchListener(new LoadMoreTouchListener(this));
		// One love show a page, so the list's position (from 0) names the page (from 1)
		loveShowPage = getIntent().getIntExtra("POS", 0) + 1;
		// Mode 0 requests loveShowPage itself.
		loadLoveShow(0);
	}

	/** Mode 0 loads the love show of loveShowPage, mode 1 the one shown again for its blessings. */
	public void loadLoveShow(int mode) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Any mode other than 0 asks for the page before; for example, loveShowPage 3 requests
		// page 2.
		params.put(RequestParam.PAGE.toString(), mode == 0 ? loveShowPage : loveShowPage - 1);
		// A count of 1 is what lets a page number name a single show.
		params.put(RequestParam.COUNT.toString(), 1);
		apiClient.loadLoveShows(params, this, new BlessInfoCallback(this, mode));
	}

	public void showLoveShow() {
		((TextView) findViewById(R.id.title)).setText(loveShow.getTitle());
		((TextView) findViewById(R.id.content)).setText(loveShow.getStory());
		int score = loveShow.getLoveScore();
		// Scores above 1 take the plural strings, while 0 and 1 take the singular ones. For
		// example, a score of 3 shows pre_two, then 3, then last_two, separated by spaces.
		blessInfoText.setText(getString(score > 1 ? R.string.love_show_bless_info_pre_two : R.string.love_show_bless_info_pre)
				+ " " + score + " " + getString(score > 1 ? R.string.love_show_bless_info_last_two : R.string.love_show_bless_info_last));
		// The int is the gender handed to ViewUtils.showDefaultImage when the URL is missing.
		showImage(loveShow.getBoyIconUrl(), firstImage, 1, new LoveShowImageListener(this));
		showImage(loveShow.getGirlIconUrl(), secondImage, 0, new LoveShowSecondImageListener(this));
		// Posted, so it runs after the new text and images have been laid out.
		scrollView.post(new LoveShowScrollToTopRunnable(this));
		// Uses blessPage and blessList as they stand; neither is reset here.
		loadBlessList();
	}

	private void showImage(String url, ImageView image, int gender, ImageLoadingListener listener) {
		// A null or empty URL shows the default image, and the view then gets no ImageLoadState
		// tag.
		if (url == null || url.isEmpty()) {
			ViewUtils.showDefaultImage(image, gender, 0);
			return;
		}
		// The view's tag records the requested URL before loading starts.
		ImageLoadState tag = new ImageLoadState();
		tag.setText(url);
		image.setTag(tag);
		imageLoader.displayImage(url, image, listener);
	}

	public void bless() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.LOVESHOWID.toString(), loveShow.getLoveShowId());
		apiClient.bless(params, this, new BlessResultCallback(this));
	}

	public void loadBlessList() {
		// Set before the request, so the flag is already up while it is in flight.
		loading = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.LOVESHOWID.toString(), loveShow.getLoveShowId());
		params.put(RequestParam.PAGE.toString(), blessPage);
		// Ten blessings per page.
		params.put(RequestParam.COUNT.toString(), 10);
		apiClient.loadBlessList(params, this, new LoveShowBlessListCallback(this));
	}

	/** The list sits in the scroll view, so it is made as tall as all its rows. */
	public void adjustListHeight(ListView listView) {
		int height = 0;
		// An empty adapter gives height 0, and getAdapter() must not be null. Each row is built
		// fresh and measured with measure(0, 0), which is UNSPECIFIED, so it gets its natural
		// height. One divider is added per row: 3 rows of 80px with a 2px divider give 246.
		for (int i = 0; i < listView.getAdapter().getCount(); i++) {
			View row = listView.getAdapter().getView(i, null, listView);
			row.measure(0, 0);
			height += row.getMeasuredHeight() + listView.getDividerHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Setting the layout params again makes the list re-lay out at the new height.
		params.height = height;
		listView.setLayoutParams(params);
	}
}
