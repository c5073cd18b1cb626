package com.sollelix.sollelix.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollelix.sollelix.model.Selection;

import java.util.List;

/**
 * Banner pages for the header entries; each item is a Selection and its page shows the entry's
 * text.
 */
public class BannerPagerAdapter extends PagerAdapter {
	private Activity activity;
	/**
	 * Raw list; every item must be a Selection, or instantiateItem throws on the cast.
	 */
	private List data;

	public BannerPagerAdapter(Activity activity, List data) {
		this.activity = activity;
		this.data = data;
	}

	/**
	 * Replaces the list by reference. Because getItemPosition returns POSITION_NONE, every page is
	 * rebuilt.
	 */
	public void setData(List data) {
		this.data = data;
		this.notifyDataSetChanged();
	}

	public int getDataCount() {
		return data.size();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page is the TextView itself, so instantiateItem returns that view as the key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Selection selection = (Selection) data.get(position);
		TextView page = new TextView(activity);
		page.setText(selection.getName());
		// BannerTouchListener finds the page by its position as id and reads the entry id from
		// its tag.
		page.setId(position);
		page.setTag(selection.getId());
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Pages are rebuilt after setData, since an entry's text may change at the same position.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
