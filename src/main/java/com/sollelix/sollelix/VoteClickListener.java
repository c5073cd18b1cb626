/*
 * Allows one like per body-show post. The post id, as a string, is looked up in the BodyShowPrefs
 * history, and a repeat tap shows a toast instead of calling like().
 */
package com.sollelix.sollelix;

import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.operation.BodyShowPrefs;

class VoteClickListener implements View.OnClickListener {
    final BodyShowActivity owner;
    VoteClickListener(BodyShowActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View arg0) {
        if(!BodyShowPrefs.isInHistory(owner.currentPost.getBodyShowId() + "", SolleLixApplication.getContext())) {
            owner.like();
        } else {
            Toast.makeText(owner, "已經點過贊了", Toast.LENGTH_LONG).show();
        }
    }
}
