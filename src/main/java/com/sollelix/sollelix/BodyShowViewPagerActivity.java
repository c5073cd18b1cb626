package com.sollelix.sollelix;

import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.sollelix.sollelix.adapter.BodyShowGridAdapter;
import com.sollelix.sollelix.adapter.BodyShowPagerAdapter;
import com.sollelix.sollelix.customview.ChatPopupMenu;
import com.sollelix.sollelix.customview.LoadingDialog2;
import com.sollelix.sollelix.model.Post;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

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
	BodyShowGridAdapter notificationAdapter;
	ListView notificationListView;
	// Cell width for BodyShowGridAdapter
	int imageLoader;

	ChatPopupMenu chatPopupMenu;
	View menuAnchor;
	EditText commentEdit;

	// Recording playback
	MediaPlayer micPlayer;
	MediaPlayer mediaPlayer;
	LoadingDialog2 playDialog;
	String loadingMessage;

	void appendPage(int page) {
	}

	void prependPage(int page) {
	}

	void loadPage(int position) {
	}

	void loadPageInPlace(int position) {
	}

	void refreshPost(long bodyShowId) {
	}

	void updateLoveCount(int count) {
	}

	void likePost(Post post) {
	}

	void sendComment(String content, Post post) {
	}
}
