/*
 * Shows one post taken from DataStore: name, text, love and gift counts, avatar and photo, a play
 * button only when the post has a recording, and its comments fetched ten at a time. A
 * neighbouring post is fetched one post a page by its position, from the user's list when WAY is 4
 * and from everybody's otherwise, so a page number equals a position. Results come back through
 * callback objects that are handed this activity, and the receiver registered for two actions is
 * also called once directly to fill the banner.
 */
package com.sollelix.sollelix;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollelix.sollelix.adapter.BannerPagerAdapter;
import com.sollelix.sollelix.adapter.CommentAdapter;
import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.model.Comment;
import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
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
 * One post with its comments, under a banner of the header entries; swipes page to the
 * neighbouring posts.
 */
public class BodyShowActivity extends BaseActivity {

	/**
	 * Actions on the post's recording, offered by showActionMenu.
	 */
	interface ActionHelper {
		void attach(BodyShowActivity activity);

		void reset();
	}

	/**
	 * Page of the comments shown now.
	 */
	interface PageState {
		int getPage();
	}

	// Banner of the header entries; BannerRotateThread turns it every 5 s through handler.
	ViewPager bannerPager;
	BannerPagerAdapter bannerAdapter;
	BannerRotateThread bannerThread;
	Handler handler;
	int currentPage;
	float touchDownX;

	// The post
	Post currentPost;
	UserDetail userInfo;
	ImageView avatarView;
	ImageView imageView;
	int placeholderRes;
	ActionHelper actionHelper;
	MediaPlayer mediaPlayer;
	ChatPopupMenu popupMenu;
	View anchorView;

	// Comments
	ListView listView;
	CommentAdapter commentAdapter;
	List<Comment> comments = new ArrayList<Comment>();
	int pageIndex;
	PageState pageState;
	EditText commentInput;

	// Paging to the neighbouring posts by swipe
	int layoutType;
	float downX;
	float downY;
	float upX;
	float upY;
	boolean swiping;
	boolean slideNext;
	boolean nextLocked;
	boolean prevLocked;
	int moveCount;
	boolean openNewPage;
	boolean reverseAnim;
	long userId;
	int currentUpItem;
	// Position of the post shown, from 1, in the list the WAY extra names
	int postPage;

	/**
	 * Comments asked for per request.
	 */
	static final int COMMENT_COUNT = 10;
	ApiClient apiClient = new ApiClient(ApiEndpointsImpl.getInstance());
	BodyShowReceiver receiver;
	TextView titleText;
	TextView contentText;
	TextView loveCountText;
	TextView giftCountText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_body_show);
		handler = new BodyShowBannerHandler(this);
		bannerPager = (ViewPager) findViewById(R.id.banner_pager);
		bannerPager.setOnTouchListener(new BodyShowBannerTapListener(this));
		avatarView = (ImageView) findViewById(R.id.icon);
		imageView = (ImageView) findViewById(R.id.big_image);
		placeholderRes = R.drawable.profile_avatar_default;
		titleText = (TextView) findViewById(R.id.title);
		contentText = (TextView) findViewById(R.id.label);
		loveCountText = (TextView) findViewById(R.id.love_count);
		giftCountText = (TextView) findViewById(R.id.count);
		listView = (ListView) findViewById(R.id.comment_list);
		anchorView = findViewById(R.id.menu);
		commentInput = (EditText) findViewById(R.id.comment_edit);
		findViewById(R.id.back).setOnClickListener(new BodyShowBackClickListener(this));
		anchorView.setOnClickListener(new BodyShowMoreClickListener(this));
		avatarView.setOnClickListener(new BodyShowUserClickListener(this));
		findViewById(R.id.play).setOnClickListener(new BodyShowActionClickListener(this));
		findViewById(R.id.like).setOnClickListener(new VoteClickListener(this));
		loveCountText.setOnClickListener(new BodyShowLoveCountClickListener(this));
		findViewById(R.id.gift).setOnClickListener(new GiftDisplayGuardListener(this));
		findViewById(R.id.gift_list).setOnClickListener(new GiftDisplayClickListener(this));
		giftCountText.setOnClickListener(new ReceiveGiftClickListener(this));
		commentInput.setOnEditorActionListener(new BodyShowEditorActionListener(this));
		findViewById(R.id.scroll_view).setOnTouchListener(new BodyShowTouchListener(this));
		actionHelper = new RecordingHelper();
		// After a new comment the comments load again from the first page
		pageState = new PageState() {
			@Override
			public int getPage() {
				return 1;
			}
		};
		receiver = new BodyShowReceiver(this);
		IntentFilter filter = new IntentFilter("com.sollelix.sollelix.BodyShow");
		filter.addAction("com.datame.datame.BodyShowGiftRefresh");
		// Registered not exported, so other apps cannot send to it; it is unregistered in
		// onDestroy.
		registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
		// The header entries known now
		receiver.onReceive(this, new Intent("com.sollelix.sollelix.BodyShow"));

		// Defaults when an extra is missing: WAY 0 (everybody's list), POS 1, USERID 0.
		layoutType = getIntent().getIntExtra("WAY", 0);
		postPage = getIntent().getIntExtra("POS", 1);
		userId = getIntent().getLongExtra("USERID", 0);
		currentUpItem = getIntent().getIntExtra("currentUpItem", 0);
		// Must be non-null: showPost and the comment, like and load requests read it directly.
		currentPost = DataStore.getInstance().getCurrentPost();
		showPost(currentPost);
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		if (bannerThread != null) {
			bannerThread.stopRunning();
		}
		actionHelper.reset();
		super.onDestroy();
	}

	/**
	 * Stops the recording played before, so that a new one plays alone.
	 */
	static class RecordingHelper implements ActionHelper {
		BodyShowActivity activity;

		@Override
		public void attach(BodyShowActivity activity) {
			this.activity = activity;
		}

		@Override
		public void reset() {
			// Does nothing before attach has set activity or while no player exists; after
			// releasing, mediaPlayer is cleared so a second call finds nothing to release.
			if (activity != null && activity.mediaPlayer != null) {
				activity.mediaPlayer.release();
				activity.mediaPlayer = null;
			}
		}
	}

	/**
	 * Fills the screen from the post and starts its comments over at page 1, which first clears
	 * the previous post's comments; userInfo is rebuilt from the post's user fields on each call.
	 */
	void showPost(Post post) {
		userInfo = new UserDetail();
		userInfo.setUserId(post.getUserId());
		userInfo.setName(post.getUserName());
		userInfo.setIconUrl(post.getHeadIcon());
		titleText.setText(post.getUserName());
		contentText.setText(post.getContent());
		loveCountText.setText(getResources().getString(R.string.body_show_love_count, post.getLoveCount()));
		giftCountText.setText(getResources().getString(R.string.body_show_gift_count, post.getGiftCount()));
		// A null or empty recording url hides play; any other text shows it.
		boolean silent = post.getRecordingUrl() == null || post.getRecordingUrl().isEmpty();
		findViewById(R.id.play).setVisibility(silent ? View.GONE : View.VISIBLE);
		ImageLoader.getInstance().displayImage(post.getHeadIcon(), avatarView, new BodyShowAvatarLoadListener(this));
		ImageLoader.getInstance().displayImage(post.getPhotoUrl(), imageView, new BodyShowImageLoadListener(this));
		loadPage(1);
	}

	void loadBodyShow(long bodyShowId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), bodyShowId);
		apiClient.loadBodyShowDetail(params, this, new BodyShowDetailCallback(this));
	}

	/**
	 * Jumps to a position: postPage is updated at once and both swipe locks are released.
	 */
	void showPage(int page) {
		openNewPage = false;
		loadPost(page);
	}

	/**
	 * Swipe to a neighbour: postPage and the locks are left as they were, and reverseAnim copies
	 * the swipe direction.
	 */
	void slidePage(int page) {
		openNewPage = true;
		reverseAnim = slideNext;
		loadPost(page);
	}

	// The post at a position: of the user's list (WAY 4), else of everybody's
	void loadPost(int page) {
		// COUNT 1 makes each page hold one post, so page n is the post at position n, the same
		// numbering as POS.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.PAGE.toString(), page);
		params.put(RequestParam.COUNT.toString(), 1);
		if (layoutType == 4) {
			params.put(RequestParam.USERID.toString(), userId);
			apiClient.loadBodyShowList(params, this, new BodyShowUserPostCallback(this, page));
		} else {
			apiClient.loadBodyShowHome(params, this, new BodyShowHomePostCallback(this, page));
		}
		// The request is already sent; only a jump records the new position here.
		if (!openNewPage) {
			postPage = page;
			nextLocked = false;
			prevLocked = false;
		}
	}

	/**
	 * Asks for the page pageIndex holds; loadPage itself sets pageIndex only when starting over at
	 * 1.
	 */
	void loadMoreComments() {
		loadPage(pageIndex);
	}

	/**
	 * Page 1 empties the list and tells the adapter at once, so the old comments vanish before new
	 * ones arrive; any other page keeps the list and pageIndex as they are.
	 */
	void loadPage(int page) {
		if (page == 1) {
			comments.clear();
			if (commentAdapter != null) commentAdapter.notifyDataSetChanged();
			pageIndex = 1;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), currentPost.getBodyShowId());
		params.put(RequestParam.PAGE.toString(), page);
		params.put(RequestParam.COUNT.toString(), COMMENT_COUNT);
		apiClient.loadComments(params, this, new BodyShowCommentsCallback(this));
	}

	// The list sits in a scroll view, so it is given the height of all its rows
	void setListHeight(ListView list) {
		ViewUtils.fitListHeight(list);
	}

	void like() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), currentPost.getBodyShowId());
		apiClient.lovePost(params, this, new BodyShowLikeCallback(this));
	}

	void showActionMenu() {
		String[] actions = {getResources().getString(R.string.body_show_play)};
		// The dialog has one entry; choosing it runs BodyShowMusicPlayer on a new thread, off the
		// main thread.
		new AlertDialog.Builder(this).setItems(actions, (dialog, which) -> new Thread(new BodyShowMusicPlayer(this)).start()).show();
	}

	// Sends the text as a comment on the post
	void sendComment(String text) {
		// Whitespace-only text such as "  " is refused with a toast and no request is sent; other
		// text goes to the server untrimmed.
		if (text.trim().isEmpty()) {
			Toast.makeText(this, getResources().getString(R.string.body_show_comment_empty), Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), currentPost.getBodyShowId());
		params.put(RequestParam.CONTENT.toString(), text);
		apiClient.postComment(params, this, new BodyShowCommentResultCallback(this));
	}
}
