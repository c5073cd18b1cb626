/*
 * Closes the list screen by finishing its activity on any click of the view it is attached to.
 */
package com.sollelix.sollelix;

import android.view.View;

/**
 * 关闭页面事件监听  close page listener
 */

class BodyShowListCloseListener implements View.OnClickListener{
	final BodyShowListActivity activity;
	  
    BodyShowListCloseListener(BodyShowListActivity activity){
        this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
