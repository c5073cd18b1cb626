/*
 * Handles the send action from the comment box's keyboard. It hides the soft keyboard if it is
 * active, then sends the box's text as a comment on the post the pager shows.
 */
package com.sollelix.sollelix;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sollelix.sollelix.model.Post;

/**
 * Sends the comment when the keyboard action is "send".
 */
class CommentEditorActionListener
		implements android.widget.TextView.OnEditorActionListener
{
	final BodyShowViewPagerActivity activity;

	CommentEditorActionListener(BodyShowViewPagerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		boolean handled = false;
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			// input_method is the system service name for the InputMethodManager.
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService("input_method");
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			Post item = activity.posts.get(activity.viewPager.getCurrentItem());
			activity.sendComment(activity.commentEdit.getText().toString(), item);
			handled = true;
		}
		// true consumes the send action; false leaves any other action to the default handling.
		return handled;
	}
}
