package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List view that child lists such as ChildListView build on.
 */
public class ParentListView extends ListView {
    public ParentListView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the list is inflated from layout XML.
     */
    public ParentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
