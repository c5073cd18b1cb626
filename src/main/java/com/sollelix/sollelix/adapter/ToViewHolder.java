/*
 * Groups the views of one outgoing chat row with the ChatAdapter that owns it; every view field
 * starts null, and only the adapter reference is set when the holder is built.
 */
package com.sollelix.sollelix.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollelix.sollelix.customview.DrawImageView;
import com.sollelix.sollelix.customview.XCRoundImageView;

/**
 * Cached views of one outgoing chat row.
 */
class ToViewHolder {
    TextView time;
    ImageView tagView;
    TextView text;
    RelativeLayout record;
    XCRoundImageView avatar;
    DrawImageView image;
    RelativeLayout content;
    RelativeLayout imageLayout;
    final ChatAdapter chatAdapter;

    ToViewHolder(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }
}
