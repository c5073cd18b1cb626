/*
 * Fills a pager with posts fetched one post a page, so a page number is the post's position
 * counted from 1. onCreate queues the tapped position and its neighbours and requests the first of
 * them: in WAY 3 from everybody's list through prependPage, in other ways from the user's list
 * through appendPage. Each request hands its page number to its callback object. Like, comment and
 * playback act on the Post passed to them, and the love count beside Like follows the pager's
 * current item.
 */
package com.sollelix.sollelix;

import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelix.sollelix.adapter.HeaderGridAdapter;
import com.sollelix.sollelix.adapter.BodyShowPagerAdapter;
import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.sollelix.sollelix.customview.PlaybackDialog;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import us.fh.dating.R;

/**
 * Posts shown one a page, loaded page by page as the pager reaches either end; the WAY extra names
 * the list the posts come from.
 */
public class BodyShowViewPagerActivity extends BaseActivity {

	ViewPager viewPager;
	BodyShowPagerAdapter pagerAdapter;
	ViewPager.OnPageChangeListener pageChangeListener = new BodyShowPageChangeListener(this);
	List<Post> posts = new ArrayList<Post>();
	int scrollState;
	boolean pageChanging;

	// Filling the pager when the screen opens: the queued pages load one after another.
	boolean pagerReady;
	Queue<Integer> pageQueue = new LinkedList<Integer>();
	int startPage;
	int startItem;

	// Paging at the ends: positions count from 1, firstPosition is the one at pager item 0.
	int loadMode;
	int firstPosition;
	int currentPosition;
	boolean loadingForward;

	// Header entries
	HeaderGridAdapter notificationAdapter;
	ListView notificationListView;
	// Cell width for HeaderGridAdapter
	int cellWidth;

	ChatPopupMenu chatPopupMenu;
	View menuAnchor;
	EditText commentEdit;

	// Recording playback
	MediaPlayer micPlayer;
	MediaPlayer mediaPlayer;
	PlaybackDialog playDialog;
	String loadingMessage;

	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	TextView loveCountText;
	BodyShowViewPagerReceiver receiver;
	// Whose posts WAY 5 pages through
	long userId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_body_show_view_pager);
		viewPager = (ViewPager) findViewById(R.id.view_pager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		loveCountText = (TextView) findViewById(R.id.love_count);
		notificationListView = (ListView) findViewById(R.id.notification_list);
		menuAnchor = findViewById(R.id.menu);
		menuAnchor.setOnClickListener(new BodyShowViewPagerMenuClickListener(this));
		findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.like).setOnClickListener(new LikeClickListener(this));
		findViewById(R.id.gift).setOnClickListener(new GiftButtonClickListener(this));
		commentEdit = (EditText) findViewById(R.id.comment_edit);
		commentEdit.setOnEditorActionListener(new CommentEditorActionListener(this));
		// HeaderGridAdapter cells are a quarter of the screen width.
		cellWidth = getResources().getDisplayMetrics().widthPixels / 4;
		// Created with the screen and released in onDestroy.
		micPlayer = new MediaPlayer();
		loadingMessage = getResources().getString(R.string.body_show_playing);
		receiver = new BodyShowViewPagerReceiver(this);
		IntentFilter filter = new IntentFilter("com.sollelix.sollelix.BodyShow");
		filter.addAction("com.datame.datame.BodyShowGiftRefresh");
		registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);

		loadMode = getIntent().getIntExtra("WAY", 0);
		int position = getIntent().getIntExtra("POS", 1);
		// The post tapped and the ones either side of it, one page each: of the user's list, or in
		// WAY 3 of everybody's, whose length is not known here
		userId = getIntent().getLongExtra("USERID", 0);
		// Without TOTAL, WAY 3 assumes one post after the tapped one and other ways assume none.
		int total = getIntent().getIntExtra("TOTAL", loadMode == 3 ? position + 1 : position);
		startPage = position;
		// Trace for POS 5 in WAY 3 without TOTAL: total 6, firstPosition 4, startItem 1, queue 4,
		// 5, 6. The same POS in another way gives total 5 and queue 4, 5. POS 1 gives
		// firstPosition 1 and startItem 0, since no post comes before it.
		firstPosition = Math.max(1, position - 1);
		startItem = position - firstPosition;
		for (int page = firstPosition; page <= Math.min(total, position + 1); page++) {
			pageQueue.add(page);
		}
		// Only the first queued page is requested here; the rest stay in pageQueue.
		if (loadMode == 3) {
			prependPage(pageQueue.poll());
		} else {
			appendPage(pageQueue.poll());
		}
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		micPlayer.release();
		super.onDestroy();
	}

	// One post of the user's list a page
	void appendPage(int page) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.USERID.toString(), userId);
		params.put(RequestParam.PAGE.toString(), page);
		params.put(RequestParam.COUNT.toString(), 1);
		apiClient.loadBodyShowList(params, this, new PageAppendCallback(this, page));
	}

	// One post of everybody's list a page
	void prependPage(int page) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PAGE.toString(), page);
		params.put(RequestParam.COUNT.toString(), 1);
		apiClient.loadBodyShowHome(params, this, new PagePrependCallback(this, page));
	}

	/**
	 * Both wrappers only forward: loadPage to the user's list, loadPageInPlace to everybody's.
	 */
	void loadPage(int position) {
		appendPage(position);
	}

	void loadPageInPlace(int position) {
		prependPage(position);
	}

	/**
	 * Fetches one post's details by id for ViewPagerItemUpdateCallback.
	 */
	void refreshPost(long bodyShowId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), bodyShowId);
		apiClient.loadBodyShowDetail(params, this, new ViewPagerItemUpdateCallback(this));
	}

	void updateLoveCount(int count) {
		loveCountText.setText(String.valueOf(count));
	}

	// The number beside Like is the post on screen's
	void showLoveCount() {
		// posts can be shorter than the pager's item index while pages are still loading; then the
		// number is left as it was.
		if (viewPager.getCurrentItem() < posts.size()) updateLoveCount(posts.get(viewPager.getCurrentItem()).getLoveCount());
	}

	void likePost(Post post) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), post.getBodyShowId());
		apiClient.lovePost(params, this, new LikeResultCallback(this, post));
	}

	public void playRecording(Post post) {
		// Each call starts a new thread, so playback setup runs off the main thread.
		new Thread(new VoicePlayRunnable(this, post)).start();
	}

	void sendComment(String content, Post post) {
		// Whitespace-only text gets a toast and no request; the post the comment is for goes to
		// the callback with the result.
		if (content.trim().isEmpty()) {
			Toast.makeText(this, getResources().getString(R.string.body_show_comment_empty), Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), post.getBodyShowId());
		params.put(RequestParam.CONTENT.toString(), content);
		apiClient.postComment(params, this, new BodyShowViewPagerCommentResultCallback(this, post));
	}
}
