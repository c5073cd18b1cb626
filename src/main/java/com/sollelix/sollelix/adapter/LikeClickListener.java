/*
 * Handles the yes button: a Long user id in the button's tag sends a like that advances on
 * success, and a button with no tag just advances.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

class LikeClickListener implements View.OnClickListener
{
    final LikeCardAdapter owner;
    @Override
        public void onClick(View view)
        {
            if (view.getTag() != null){
                long userId = (Long) view.getTag();
                owner.likeUser(userId,true);
            } else {
                owner.advance();
            }
        }
    LikeClickListener(LikeCardAdapter owner)
    {
        this.owner = owner;
    }

}
