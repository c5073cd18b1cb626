package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Row of the tags picked so far.
 */
public class TagsView extends LinearLayout {

	public TagsView(Context context) {
		super(context);
	}

	public TagsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Replaces the shown tags with one label per tag, in list order.
	 */
	public void setTags(List tags) {
		// Old labels are removed first, so a second call replaces rather than appends; tags must
		// be non-null.
		removeAllViews();
		for (Object tag : tags) {
			TextView tagView = new TextView(getContext());
			// String.valueOf shows a null element as the text null.
			tagView.setText(String.valueOf(tag));
			addView(tagView);
		}
	}

}
