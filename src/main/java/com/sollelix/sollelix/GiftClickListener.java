/*
 * Handles a tap on MessageFragment's gift section. It marks kind 2 rich messages read, rebuilds
 * the list, hides the section-two badge and opens ReceiveGiftActivity with WAY 0.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.operation.RichHistoryStore;

class GiftClickListener implements View.OnClickListener {
    final MessageFragment owner;
    GiftClickListener(MessageFragment owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 2);
        owner.rebuildMessageList(0);
        // MessageLoadCallback shows this badge whenever a type 2 load returns results.
        owner.sectionTwoBadge.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(owner.activity, ReceiveGiftActivity.class);
        intent.putExtra("WAY", 0);
        owner.activity.startActivity(intent);
    }
}
