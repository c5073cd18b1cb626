package com.sollelix.sollelix.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sollelix.sollelix.BodyShowViewPagerActivity;
import com.sollelix.sollelix.model.Post;

import java.util.List;

/**
 * Pager of posts, one post a page; commentPage and loading track the comment pages loaded for the
 * page shown.
 */
public class BodyShowPagerAdapter extends PagerAdapter {

	Context context;

	private List<Post> posts;

	int commentPage;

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

	public void refreshItem(List<Post> posts, Long bodyShowId) {
	}

	void initCommentList(ListView commentList) {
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
		TextView page = new TextView(context);
		page.setText(posts.get(position).getContent());
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
