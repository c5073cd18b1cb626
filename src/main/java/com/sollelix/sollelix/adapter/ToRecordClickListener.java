/*
 * Starts playback of an outgoing voice message when its row is tapped, handing its content as the
 * URL to play.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

import com.sollelix.sollelix.model.ChatMessage;

class ToRecordClickListener implements View.OnClickListener {
    final ChatAdapter chatAdapter;
    private final ChatMessage message;

    ToRecordClickListener(ChatAdapter chat, ChatMessage message) {
        chatAdapter = chat;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Set before playAudio, since the new thread reads it; stopAudio first halts any voice
        // still playing.
        chatAdapter.playingUrl = message.getContent();
        chatAdapter.stopAudio();
        chatAdapter.loadingDialog.show(chatAdapter.activity);
        chatAdapter.playAudio();
    }
}
