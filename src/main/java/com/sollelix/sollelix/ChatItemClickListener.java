/*
 * Opens a chat for the tapped entry in MessageFragment's message list. The profile is marked read
 * and stored as DataStore's current user, and ChatActivity then starts with no extras, so the user
 * reaches it only through DataStore.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserProfile;

class ChatItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFragment owner;
    ChatItemClickListener(MessageFragment owner) { this.owner = owner; }
    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int pos, long arg3) {
        UserProfile u = (UserProfile) owner.messageAdapter.getItem(pos);
        u.setRead(true);
        DataStore.getInstance().setCurrentUser(u);
        Intent intent = new Intent(owner.activity, ChatActivity.class);
        owner.activity.startActivity(intent);
    }
}
