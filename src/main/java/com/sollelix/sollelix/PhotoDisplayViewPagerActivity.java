/*
 * Pages through the URLs in the LIST extra, one zoomable image per page, and opens at the index
 * given in NUM. instantiateItem builds each page view and starts its image load. destroyItem
 * removes the view when the pager drops that page.
 */
package com.sollelix.sollelix;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sollelix.sollelix.customview.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

import us.fh.dating.R;

/**
 * Full-screen photos to swipe through: LIST holds their URLs and NUM the index shown first.
 */
public class PhotoDisplayViewPagerActivity extends BaseActivity {

	List<String> urls;
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_display_view_pager);
		urls = getIntent().getStringArrayListExtra("LIST");
		// A missing extra becomes an empty list. getCount then returns 0 and the pager shows
		// nothing, instead of failing on null.
		if (urls == null) {
			urls = new ArrayList<String>();
		}
		viewPager = (ViewPager) findViewById(R.id.photo_pager);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key object, so an identity
				// check is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ZoomImageView page = new ZoomImageView(PhotoDisplayViewPagerActivity.this);
				// a single tap closes the viewer
				page.setSingleTapListener(() -> finish());
				container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				// The image is fetched only when the pager builds the page, so only the current
				// and nearby pages load at once.
				ImageLoader.getInstance().displayImage(urls.get(position), page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// ViewPager clamps an index past the end to the last page. With no URLs the call has
		// nothing to show.
		viewPager.setCurrentItem(getIntent().getIntExtra("NUM", 0));
	}
}
