/*
 * Handles the server reply to posting a body-show comment on BodyShowActivity.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.net.StatusMessageCallback;

class BodyShowCommentResultCallback extends StatusMessageCallback
{
    final BodyShowActivity activity;

    BodyShowCommentResultCallback(BodyShowActivity activity){
        this.activity = activity;
    }


    @Override
    public void onSuccess(boolean status, String message)
    {
        // On success the input is cleared and the current page from pageState is loaded again; on
        // failure the server message is toasted instead.
        if(status) {
            Toast.makeText(activity, "評論成功", Toast.LENGTH_LONG).show();
            activity.commentInput.setText("");
            activity.loadPage(activity.pageState.getPage());
        }else{
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }
}
