/*
 * Lets the body-show comment field submit with the keyboard's send key, handing the field's text
 * to the activity's sendComment.
 */
package com.sollelix.sollelix;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Hides the keyboard and sends the typed comment when the IME send action fires.
 */
class BodyShowEditorActionListener implements TextView.OnEditorActionListener {

	final BodyShowActivity owner;

	BodyShowEditorActionListener(BodyShowActivity bodyShowActivity) {
		this.owner = bodyShowActivity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// The keyboard is hidden only when the input method is active.
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			String comment = owner.commentInput.getText().toString();
			owner.sendComment(comment);
			return true;
		}
		// Returning false for other actions leaves them to the TextView's default handling.
		return false;
	}
}
