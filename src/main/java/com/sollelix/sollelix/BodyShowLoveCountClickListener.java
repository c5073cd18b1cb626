/*
 * Handles a tap on the like count of the current body-show post, allowing one like per post as
 * recorded in BodyShowPrefs.
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.operation.BodyShowPrefs;

class BodyShowLoveCountClickListener implements View.OnClickListener {
    final BodyShowActivity activity;

    BodyShowLoveCountClickListener(BodyShowActivity bodyShowActivity) {
        this.activity = bodyShowActivity;
    }

    @Override
    public void onClick(View v) {
        if (BodyShowPrefs.isInHistory(String.valueOf(this.activity.currentPost.getBodyShowId()), SolleLixApplication.getContext())) {
            // A post that is already liked gets a fixed Chinese toast and no request.
            Toast.makeText(this.activity, "已經點過贊了", Toast.LENGTH_LONG).show();
        } else {
            this.activity.like();
        }
    }
}
