package com.sollelix.sollelix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view for the avatars in chat rows.
 */
public class XCRoundImageView extends ImageView {

	public XCRoundImageView(Context context) {
		super(context);
	}

	/**
	 * Constructor used when the view is inflated from layout XML.
	 */
	public XCRoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
