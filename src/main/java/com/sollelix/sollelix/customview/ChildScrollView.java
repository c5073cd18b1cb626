/*
 * A ScrollView that only adds the two standard constructors, so it can be built in code or
 * inflated from XML.
 */
package com.sollelix.sollelix.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ChildScrollView extends ScrollView {
    private boolean blocked = false;

    public ChildScrollView(Context context) {
        super(context);
    }

    @SuppressLint("Instantiatable")
    public ChildScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
