package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.a_2;
import com.c.a.b.a.d;
import com.c.a.b.c.b_2;
import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.model.UserProfile2;

import us.fh.dating.R;

/**
 * Avatar load listener: shows a gender placeholder on start and on failure, and records success in
 * the view's SelectionState tag.
 */
class ImageLoadListener implements d {
    final MineActivity owner;
    private final UserProfile2 user;
    ImageLoadListener(MineActivity owner, UserProfile2 user) {
        this.owner = owner;
        this.user = user;
    }
    @Override
    public void a(String arg0, View arg1) {
        // Gender 0 gets the female icon; any other value gets the male icon.
        if(user.getGender() == 0)
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.female_icon));
        else
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.male));
    }
    @Override
    public void a(String arg0, View arg1, Bitmap arg2) {
        ImageView avatarView = (ImageView)arg1;
        // The view's tag must already be a SelectionState, or this throws.
        SelectionState SelectionState = (SelectionState)avatarView.getTag();
        b_2.a(avatarView, 1000);
        SelectionState.setSelected(true);
        avatarView.setTag(SelectionState);
    }
    @Override
    public void a(String arg0, View arg1, a_2 arg2) {
        // On failure the placeholder stays and the state is marked unselected.
        if(user.getGender() == 0)
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.female_icon));
        else
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.male));
        ImageView avatarView = (ImageView)arg1;
        SelectionState SelectionState = (SelectionState)avatarView.getTag();
        SelectionState.setSelected(false);
        avatarView.setTag(SelectionState);
    }
    @Override
    public void b(String arg0, View arg1) {
    }
}
