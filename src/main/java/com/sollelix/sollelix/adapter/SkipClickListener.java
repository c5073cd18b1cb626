/*
 * Handles the no button: it only advances to the next card, sending no request and ignoring the
 * button's tag.
 */
package com.sollelix.sollelix.adapter;

import android.view.View;

class SkipClickListener implements View.OnClickListener
{
    final LikeCardAdapter  owner;
        @Override
        public void onClick(View view)
        {
            owner.advance();
        }

        SkipClickListener(LikeCardAdapter owner)
        {
            this.owner = owner;
        }
}
