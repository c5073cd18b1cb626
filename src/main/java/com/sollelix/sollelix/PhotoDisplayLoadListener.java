package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.d;
import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Load listener for the photo display view, which keeps load success in the image's tag.
 */
class PhotoDisplayLoadListener implements d {
    final PhotoDisplayActivity activity;

    PhotoDisplayLoadListener(PhotoDisplayActivity activity) {
        this.activity = activity;
    }

    // Image load started
    @Override
    public void a(String imageUri, View view) {
        // Shows the placeholder over the root view while the image loads.
        ViewUtils.showPlaceholder(this.activity.rootView, this.activity.errorTextId, 0);
    }

    // Image load failed
    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason) {
        ViewUtils.showPlaceholder(this.activity.rootView, this.activity.errorTextId, 0);
        ImageView imageView = (ImageView) view;
        // The view's tag must already hold a SelectionState; a missing tag throws here.
        SelectionState state = (SelectionState) imageView.getTag();
        // Marks the image as not loaded so later code can tell it failed.
        state.setSelected(false);
        imageView.setTag(state);
    }

    // Image load completed: fade the image in
    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        ImageView imageView = (ImageView) view;
        SelectionState state = (SelectionState) imageView.getTag();
        // Fades the image in over 1000 ms.
        com.c.a.b.c.b_2.a(imageView, 1000);
        // Marks the image as loaded.
        state.setSelected(true);
        imageView.setTag(state);
    }

    // Image load cancelled
    @Override
    public void b(String imageUri, View view) {
    }
}
