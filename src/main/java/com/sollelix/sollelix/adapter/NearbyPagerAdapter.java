package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sollelix.sollelix.customview.ChildListView;
import com.sollelix.sollelix.model.Post;
import com.sollelix.sollelix.model.PostPair;
import com.sollelix.sollelix.model.UserTriple;
import com.sollelix.sollelix.model.UserDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The two nearby pages: page 0 lists the body-show posts two to a row, page 1 the users three to
 * a row. Each page is a list that keeps vertical drags from the pager.
 */
public class NearbyPagerAdapter extends PagerAdapter {
	Activity activity;
	private NearbyBodyShowAdapter bodyShowAdapter;
	private NearbyUserAdapter userAdapter;

	/**
	 * Each tile gets its share of the screen width: half for posts, a third for users.
	 */
	public NearbyPagerAdapter(Activity activity, int screenWidth, List bodyShows, List users) {
		this.activity = activity;
		// Integer division drops the remainder: screenWidth 1080 gives tiles of 540 and 360, and
		// 1081 gives 540 and 360.
		this.bodyShowAdapter = new NearbyBodyShowAdapter(activity, pairPosts(bodyShows), screenWidth / 2);
		this.userAdapter = new NearbyUserAdapter(activity, groupUsers(users), screenWidth / 3);
	}

	/**
	 * Replaces both pages' content; the row caches are cleared since rows at existing positions
	 * change.
	 */
	public void updateData(List bodyShows, List users) {
		bodyShowAdapter.resetItems(pairPosts(bodyShows));
		userAdapter.resetItems(groupUsers(users));
	}

	/**
	 * With an odd count the last pair has no second post.
	 */
	private static List pairPosts(List posts) {
		// A null list yields an empty list, so the page shows no rows.
		List pairs = new ArrayList();
		if (posts == null) {
			return pairs;
		}
		// Steps by two: five posts give pairs (0,1), (2,3) and (4, none).
		for (int i = 0; i < posts.size(); i += 2) {
			PostPair pair = new PostPair();
			pair.setFirst((Post) posts.get(i));
			if (i + 1 < posts.size()) {
				pair.setSecond((Post) posts.get(i + 1));
			}
			pairs.add(pair);
		}
		return pairs;
	}

	/**
	 * The last triple leaves its remaining slots null.
	 */
	private static List groupUsers(List users) {
		List triples = new ArrayList();
		if (users == null) {
			return triples;
		}
		// Steps by three: seven users give triples (0,1,2), (3,4,5) and (6, none, none).
		for (int i = 0; i < users.size(); i += 3) {
			UserTriple triple = new UserTriple();
			triple.setFirst((UserDetail) users.get(i));
			if (i + 1 < users.size()) {
				triple.setSecond((UserDetail) users.get(i + 1));
			}
			if (i + 2 < users.size()) {
				triple.setThird((UserDetail) users.get(i + 2));
			}
			triples.add(triple);
		}
		return triples;
	}

	@Override
	public int getCount() {
		// Always two pages: posts first, then users.
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object is the list view itself.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each call builds a new list view, but the adapters are shared, so a re-created page
		// shows the current data.
		ChildListView list = new ChildListView(activity);
		if (position == 0) {
			list.setAdapter(bodyShowAdapter);
		} else {
			list.setAdapter(userAdapter);
		}
		container.addView(list);
		return list;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
