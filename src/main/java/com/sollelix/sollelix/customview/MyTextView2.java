package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of a blessing row (name, time, comment).
 */
public class MyTextView2 extends TextView {

    public MyTextView2(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from layout XML.
     */
    public MyTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
