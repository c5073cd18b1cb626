/*
 * Opens the profile screen for the chat partner held by the shared ChatAdapter when their avatar
 * is tapped, with WAY 0 and the partner's ID as extras.
 */
package com.sollelix.sollelix.adapter;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.UserSpaceActivity;

class AvatarClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;

    AvatarClickListener(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public void onClick(View v) {
    	// user id 1 has no profile page to open
    	if(chatAdapter.otherUser.getUserId() != 1){
    		Intent intent = new Intent(chatAdapter.activity, UserSpaceActivity.class);
            intent.putExtra("WAY", 0);
            // The ID is read from the adapter at click time, so it follows whatever otherUser the
            // adapter holds then.
            intent.putExtra("ID", chatAdapter.otherUser.getUserId());
            chatAdapter.activity.startActivity(intent);
    	}
    }
}
