package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.sollelix.sollelix.adapter.BannerPagerAdapter;
import com.sollelix.sollelix.adapter.CommentAdapter;
import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.sollelix.sollelix.model.Comment;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.UserProfile2;

import java.util.ArrayList;
import java.util.List;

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
	UserProfile2 userInfo;
	ImageView avatarView;
	ImageView imageView;
	int placeholderRes;
	ActionHelper actionHelper;
	MediaPlayer mediaPlayer;
	ChatPopupMenu popupMenu;
	View anchorView;
	EditText searchEdit;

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
	ListView postList;
	boolean openNewPage;
	boolean reverseAnim;
	long userId;
	int currentUpItem;

	void showPost(Post post) {
	}

	void loadBodyShow(long bodyShowId) {
	}

	void showPage(int page) {
	}

	void slidePage(int page) {
	}

	void loadMorePosts() {
	}

	void loadPage(int page) {
	}

	void setListHeight(ListView list) {
	}

	void like() {
	}

	void showActionMenu() {
	}

	void search(String text) {
	}
}
