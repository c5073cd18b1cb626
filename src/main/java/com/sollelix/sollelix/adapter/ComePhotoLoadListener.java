package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

/**
 * Image-load callbacks for images in incoming messages; they mirror the incoming avatar listener.
 */
class ComePhotoLoadListener implements com.c.a.b.a.d {
    final ChatAdapter chatAdapter;

    ComePhotoLoadListener(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public void b(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // On success the image fades in over 1000 ms and is marked loaded, so rebinding the same
        // URL is skipped.
        ImageView photo = (ImageView) view;
        SelectionState ss = (SelectionState) photo.getTag();
        com.c.a.b.c.b_2.a(photo, 1000);
        ss.setSelected(true);
        photo.setTag(ss);
    }

    @Override
    public void a(String imageUri, View view, com.c.a.b.a.a_2 failReason) {
        // The placeholder targets the last bound incoming holder's image, not necessarily the view
        // that failed.
        ViewUtils.setPlaceholder(chatAdapter.comeHolder.image, 0, 0);
        ImageView photo = (ImageView) view;
        SelectionState ss = (SelectionState) photo.getTag();
        ss.setSelected(false);
        photo.setTag(ss);
    }

    @Override
    public void a(String imageUri, View view) {
    	// This callback shows the image placeholder too.
    	ViewUtils.setPlaceholder(chatAdapter.comeHolder.image, 0, 0);
    }
}
