/*
 * Drives MineActivity's avatar image during one asynchronous Universal Image Loader request for
 * one user. A start or a failure puts a gender placeholder on owner.avatarView. A completion or a
 * failure updates the ImageLoadState stored as the loaded view's tag. A cancel does nothing.
 */
package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.model.UserDetail;

import us.fh.dating.R;

/**
 * Avatar load listener: shows a gender placeholder on start and on failure, and records success in
 * the view's ImageLoadState tag.
 */
class ImageLoadListener implements ImageLoadingListener {
    final MineActivity owner;
    /**
     * Only the user's gender is read, to choose the placeholder.
     */
    private final UserDetail user;
    ImageLoadListener(MineActivity owner, UserDetail user) {
        this.owner = owner;
        this.user = user;
    }
    @Override
    public void onLoadingStarted(String arg0, View arg1) {
        // Gender 0 picks the female icon, and any other value picks the male icon.
        if(user.getGender() == 0)
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.female_icon));
        else
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.male));
    }
    @Override
    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
        // The bitmap's view arrives as arg1, while the placeholder code writes to
        // owner.avatarView, so the two match only when the loader targets that view.
        ImageView avatarView = (ImageView)arg1;
        // The view's tag must already be an ImageLoadState, or this throws.
        ImageLoadState state = (ImageLoadState)avatarView.getTag();
        // Fades the view in over 1000 ms.
        FadeInBitmapDisplayer.animate(avatarView, 1000);
        // true marks a successful load, and the failure path stores false.
        state.setSelected(true);
        avatarView.setTag(state);
    }
    @Override
    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
        if(user.getGender() == 0)
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.female_icon));
        else
            owner.avatarView.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.male));
        // This uses the same cast as the completion path, so a view with no ImageLoadState tag
        // throws here as well.
        ImageView avatarView = (ImageView)arg1;
        ImageLoadState state = (ImageLoadState)avatarView.getTag();
        state.setSelected(false);
        avatarView.setTag(state);
    }
    /**
     * A cancel leaves the placeholder and the tag state unchanged.
     */
    @Override
    public void onLoadingCancelled(String arg0, View arg1) {
    }
}
