package com.sollelix.sollelix.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * View pager that holds the nearby pages, whose lists scroll inside it.
 */
public class ParentViewPager extends ViewPager {
    public ParentViewPager(Context context) {
        super(context);
    }

    /**
     * Constructor used when the pager is inflated from layout XML.
     */
    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
