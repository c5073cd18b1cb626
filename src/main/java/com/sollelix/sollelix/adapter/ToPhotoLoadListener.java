/*
 * Reacts to ImageLoader events for images inside outgoing messages: a placeholder is set when
 * loading starts and when it fails, a completed load fades in over 1000 ms, and the ImageLoadState
 * in the tag is set true on success and false on failure. It differs from the outgoing avatar
 * listener only in the second placeholder argument, 0 instead of 1.
 */
package com.sollelix.sollelix.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

/**
 * Image-load callbacks for images in outgoing messages; they mirror the outgoing avatar listener.
 */
class ToPhotoLoadListener implements ImageLoadingListener {
    final ChatAdapter chatAdapter;

    ToPhotoLoadListener(ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        FadeInBitmapDisplayer.animate(photo, 1000);
        ss.setSelected(true);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The placeholder goes on the view that failed.
        ViewUtils.setPlaceholder((ImageView) view, 1, 0);
        ImageView photo = (ImageView) view;
        ImageLoadState ss = (ImageLoadState) photo.getTag();
        // setTag stores the same object it just read, so the state is changed in place.
        ss.setSelected(false);
        photo.setTag(ss);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    	ViewUtils.setPlaceholder((ImageView) view, 1, 0);
    }
}
