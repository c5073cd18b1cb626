package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Same callbacks as the small-photo listener, but they act on the page's big image.
 */
class BigImageLoadListener implements com.c.a.b.a.d {
    final BodyShowPagerAdapter adapter;
    private final PageHolder holder;
    private final int position;

    BigImageLoadListener(BodyShowPagerAdapter adapter, PageHolder holder, int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = index;
    }

    @Override
    public void b(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // On success the image fades in over 1000 ms and is marked loaded so rebinding the same
        // URL is skipped.
        ImageView photo = (ImageView) view;
        SelectionState ss = (SelectionState) photo.getTag();
        com.c.a.b.c.b_2.a(photo, 1000);
        ss.setSelected(true);
        photo.setTag(ss);
    }

    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason) {
        // On failure the placeholder is shown and the tag is cleared to not loaded, letting the
        // next bind try again.
        ViewUtils.setPlaceholder(holder.bigImage, position, 0);
        ImageView photo = (ImageView) view;
        SelectionState ss = (SelectionState) photo.getTag();
        ss.setSelected(false);
        photo.setTag(ss);
    }

    @Override
    public void a(String imageUri, View view) {
    	ViewUtils.setPlaceholder(holder.bigImage, position, 0);
    }
}
