/*
 * Keeps the activity's currentPage in step with the page the user selects, so the rotation thread
 * advances from that page; scroll callbacks are ignored.
 */
package com.sollelix.sollelix;

import android.support.v4.view.ViewPager;

/**
 * Banner 条页响应事件监听器  Banner bar page change listener
 * 
 *
 */
class BodyShowBannerPageListener implements ViewPager.OnPageChangeListener {
	final BodyShowActivity activity;

	BodyShowBannerPageListener(BodyShowActivity act) {
		this.activity = act;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
