/*
 * Handles a tap on any item of the horizontal visit list the same way as VisitMeClickListener. The
 * tapped position is ignored, and the full WhoVisitMeActivity opens after the kind 1 flag is
 * cleared and the badge is hidden.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sollelix.sollelix.operation.RichHistoryStore;

class VisitMeItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFragment owner;
    VisitMeItemClickListener(MessageFragment owner) { this.owner = owner; }
    @Override
    public void onItemClick(AdapterView<?> parent, View item, int pos, long id) {
        RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
        owner.rebuildMessageList(0);
        owner.sectionOneBadge.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(owner.activity, WhoVisitMeActivity.class);
        owner.activity.startActivity(intent);
    }
}
