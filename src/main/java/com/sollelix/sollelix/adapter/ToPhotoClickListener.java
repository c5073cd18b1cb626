package com.sollelix.sollelix.adapter;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.PhotoDisplayActivity;
import com.sollelix.sollelix.model.ChatMessage;

/**
 * Tap on an image in one of the user's own messages: shows that image full screen.
 */
class ToPhotoClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    private final ChatMessage message;

    /**
     * Each listener keeps the message it was made for; the activity is read from the adapter when
     * the tap happens.
     */
    ToPhotoClickListener(ChatAdapter chat, ChatMessage message) {
        chatAdapter = chat;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // An image message's content is the image URL.
        Intent intent = new Intent(chatAdapter.activity, PhotoDisplayActivity.class);
        // The extra key "URL" must match the key the receiving activity reads.
        intent.putExtra("URL", message.getContent());
        chatAdapter.activity.startActivity(intent);
    }
}
