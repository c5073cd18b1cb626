package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.d;
import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Load listener for the main ranking image, recording success in the view's tag.
 */
class RankImageLoadListener implements d {
    final RankActivity activity;

    RankImageLoadListener(RankActivity activity) {
        this.activity = activity;
    }

    // Image load started
    @Override
    public void a(String imageUri, View view) {
        // Shows the placeholder over rankImage while loading.
        ViewUtils.showPlaceholder(this.activity.rankImage, 0, 0);
    }

    // Image load failed
    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason) {
        ViewUtils.showPlaceholder(this.activity.rankImage, 0, 0);
        ImageView imageView = (ImageView) view;
        // The tag must already hold a SelectionState, or this cast and the call after it fail.
        SelectionState state = (SelectionState) imageView.getTag();
        // Flags the image as not loaded.
        state.setSelected(false);
        imageView.setTag(state);
    }

    // Image load completed: fade the image in
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        SelectionState state = (SelectionState) imageView.getTag();
        // Fades the image in over 1000 ms, then flags it as loaded.
        com.c.a.b.c.b_2.a(imageView, 1000);
        state.setSelected(true);
        imageView.setTag(state);
    }

    // Image load cancelled
    @Override
    public void b(String imageUri, View view) {
    }
}
