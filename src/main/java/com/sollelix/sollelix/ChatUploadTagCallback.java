/*
 * Handles the result of an upload from the chat screen.
 */
package com.sollelix.sollelix;

import android.widget.Toast;

import com.sollelix.sollelix.listener.ResponseListener;
import com.sollelix.sollelix.model.HttpRequest;

import us.fh.dating.R;

class ChatUploadTagCallback implements ResponseListener {
    final ChatActivity activity;

    ChatUploadTagCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg, HttpRequest tag) {
        // The loading dialog is dismissed on both outcomes. Success shows the upload toast and
        // sends the returned request as a type-2 tag message. Failure shows the server's message.
        activity.loadingDialog.dismiss();
        if (success) {
            Toast.makeText(activity, activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show();
            activity.sendTagMessage(2, tag);
            return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
