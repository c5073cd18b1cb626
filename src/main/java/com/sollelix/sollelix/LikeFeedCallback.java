/*
 * Feeds each page of the like list into LikeFragment, creating the card adapter on the first reply
 * and appending to it afterwards.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.adapter.LikeCardAdapter;
import com.sollelix.sollelix.net.ReplyListCallback;

import java.util.List;

class LikeFeedCallback extends ReplyListCallback {
    final LikeFragment owner;

    LikeFeedCallback(LikeFragment likeFragment) {
        this.owner = likeFragment;
    }

    @Override
    public void onSuccess(List result) {
        if (this.owner.adapter == null) {
            this.owner.adapter = new LikeCardAdapter(this.owner.activity, result, this.owner.callback);
            this.owner.imageSwitcher.setAdapter(this.owner.adapter);
        } else {
            this.owner.adapter.addCards(result);
        }
        // The page counter moves on only when a page has arrived, so the next loadData asks for
        // the page after it.
        this.owner.page++;
    }
}
