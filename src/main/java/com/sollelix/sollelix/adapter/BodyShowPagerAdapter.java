/*
 * Feeds a ViewPager with one inflated page per post. Each page gets its header texts, two images
 * and a play button, and its comments load 20 at a time. instantiateItem builds a PageHolder,
 * remembers it by post id and requests comment page 1; CommentLoadCallback gets this adapter and
 * that holder. commentPage and loading are a single pair for the whole adapter, so each new page
 * or refresh resets the page number that all pages share. refreshItem rebinds and reloads one
 * post's page in place, and getItemPosition keeps the pages whose post is still in the list.
 */
package com.sollelix.sollelix.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.BodyShowViewPagerActivity;
import com.sollelix.sollelix.customview.ChildScrollView;
import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.customview.HorizontalListView;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.net.ApiClient;
import com.sollelix.sollelix.net.ApiEndpointsImpl;
import com.sollelix.sollelix.util.DateUtils;
import com.sollelix.sollelix.util.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * Pager of posts, one post a page; commentPage and loading track the comment pages loaded for the
 * page shown.
 */
public class BodyShowPagerAdapter extends PagerAdapter {

	Context context;

	private List<Post> posts;

	int commentPage;

	/**
	 * Set to true whenever a comment request goes out.
	 */
	boolean loading;

	public BodyShowPagerAdapter(BodyShowViewPagerActivity activity, List<Post> posts) {
		this.context = activity;
		this.posts = posts;
	}

	public Post getPostAt(int position) {
		return posts.get(position);
	}

	/**
	 * Replaces the posts by reference and redraws.
	 */
	public void setData(List<Post> posts) {
		this.posts = posts;
		notifyDataSetChanged();
	}

	// The holders of the pages made, by post id
	private Map<Long, PageHolder> holders = new HashMap<Long, PageHolder>();

	/**
	 * Takes the posts and shows the reloaded post's counts and comments again.
	 */
	public void refreshItem(List<Post> posts, Long bodyShowId) {
		this.posts = posts;
		// Only a post whose page was built can be refreshed; otherwise only the list is swapped.
		PageHolder holder = holders.get(bodyShowId);
		if (holder == null) return;
		for (Post post : posts) {
			// Rebinds the held page with each post in the new list that has this id.
			if (post.getBodyShowId() == bodyShowId) bind(holder, post);
		}
		// The old comments are cleared and loading restarts from page 1, so the reload does not
		// add onto them.
		holder.comments.clear();
		commentPage = 1;
		loadComments(holder, bodyShowId);
	}

	// The list sits in a scroll view, so it is given the height of all its rows
	void initCommentList(ListView commentList) {
		// Runs only once an adapter is set, since the height is measured from its rows.
		if (commentList.getAdapter() != null) ViewUtils.fitListHeight(commentList);
	}

	void loadComments(PageHolder holder, long bodyShowId) {
		loading = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put(RequestParam.BODYSHOWID.toString(), bodyShowId);
		// The page number is the shared commentPage field, and each request asks for 20 comments.
		params.put(RequestParam.PAGE.toString(), commentPage);
		params.put(RequestParam.COUNT.toString(), 20);
		// A new ApiClient is made for each request.
		new ApiClient(ApiEndpointsImpl.getInstance()).loadComments(params, context, new CommentLoadCallback(this, holder));
	}

	void bind(PageHolder holder, Post post) {
		holder.title.setText(post.getUserName());
		holder.subtitle.setText(DateUtils.formatDate(post.getPublishTime()));
		holder.label.setText(post.getContent());
		holder.count.setText(context.getResources().getString(R.string.body_show_love_count, post.getLoveCount()));
	}

	void display(String url, ImageView view, com.nostra13.universalimageloader.core.listener.ImageLoadingListener listener) {
		// Each load gets a fresh state carrying its URL in the view's tag, so the URL goes with
		// the view to the load listener.
		ImageLoadState state = new ImageLoadState();
		state.setText(url);
		view.setTag(state);
		ImageLoader.getInstance().displayImage(url, view, listener);
	}

	@Override
	public int getCount() {
		return posts.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Post post = posts.get(position);
		View page = LayoutInflater.from(context).inflate(R.layout.body_show_pager_item, container, false);
		PageHolder holder = new PageHolder(this);
		holder.icon = (ImageView) page.findViewById(R.id.icon);
		holder.title = (TextView) page.findViewById(R.id.title);
		holder.subtitle = (TextView) page.findViewById(R.id.subtitle);
		holder.photo = (DrawImageView) page.findViewById(R.id.photo);
		holder.bigImage = (DrawImageView) page.findViewById(R.id.big_image);
		holder.label = (TextView) page.findViewById(R.id.label);
		holder.count = (TextView) page.findViewById(R.id.count);
		holder.commentList = (ListView) page.findViewById(R.id.comment_list);
		holder.giftList = (HorizontalListView) page.findViewById(R.id.gift_list);
		holder.container = (RelativeLayout) page.findViewById(R.id.container);
		holder.footer = (LinearLayout) page.findViewById(R.id.footer);
		holder.scrollView = (ChildScrollView) page.findViewById(R.id.scroll_view);
		bind(holder, post);
		// A post's recording plays on a thread of its own
		View play = page.findViewById(R.id.play);
		// Hidden when the post's recording URL is null or empty.
		play.setVisibility(post.getRecordingUrl() == null || post.getRecordingUrl().isEmpty() ? View.GONE : View.VISIBLE);
		// The lambda captures this page's post, so the button plays that post even after setData
		// swaps the list.
		play.setOnClickListener(v -> ((BodyShowViewPagerActivity) context).playRecording(post));
		display(post.getHeadIcon(), holder.photo, new PhotoLoadListener(this, holder, position));
		display(post.getPhotoUrl(), holder.bigImage, new BigImageLoadListener(this, holder, position));
		// A second page for the same post id replaces the first one in the map.
		holders.put(post.getBodyShowId(), holder);
		// Because commentPage is shared, the page made last resets it to 1 for every page.
		commentPage = 1;
		loadComments(holder, post.getBodyShowId());
		// This tag is the holder that getItemPosition matches against the map.
		page.setTag(holder);
		container.addView(page);
		return page;
	}

	// A page stays where its post now is; a page whose post is gone is made again
	@Override
	public int getItemPosition(Object object) {
		for (int i = 0; i < posts.size(); i++) {
			// Matches by identity: the holder mapped to that id must be this page's tag. A page
			// whose map entry was replaced by a newer page gets POSITION_NONE.
			if (holders.get(posts.get(i).getBodyShowId()) == ((View) object).getTag()) return i;
		}
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only removes the view; its holder stays in the map until a newer page for the same post
		// replaces it.
		container.removeView((View) object);
	}
}
