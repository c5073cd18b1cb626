package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView used for the photo tiles of the list adapters; its tag holds the load state.
 */
public class DrawImageView extends ImageView {
    /**
     * Both constructors only pass through, so the view can be built in code or inflated from XML.
     */
    public DrawImageView(Context context) {
        super(context);
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
