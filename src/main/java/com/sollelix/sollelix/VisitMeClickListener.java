/*
 * Opens WhoVisitMeActivity from MessageFragment's visit section. It first marks kind 1 rich
 * messages read, rebuilds the list and hides the badge that MessageLoadCallback shows for new
 * visits.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.operation.RichHistoryStore;

class VisitMeClickListener implements View.OnClickListener {
    final MessageFragment owner;
    VisitMeClickListener(MessageFragment owner) { this.owner = owner; }
    @Override
    public void onClick(View arg0) {
        RichHistoryStore.setRichMessageRead(true, SolleLixApplication.getContext(), 1);
        owner.rebuildMessageList(0);
        owner.sectionOneBadge.setVisibility(View.INVISIBLE);
        Intent intent = new Intent(owner.activity, WhoVisitMeActivity.class);
        owner.activity.startActivity(intent);
    }
}
