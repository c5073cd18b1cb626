package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.a_2;
import com.c.a.b.a.d;
import com.c.a.b.c.b_2;
import com.sollelix.sollelix.model.SelectionState;
import com.sollelix.sollelix.util.ViewUtils;

class BodyShowImageListener implements d {
    final LoveShowActivity activity;

    BodyShowImageListener(LoveShowActivity tloveShowActivity) {
        this.activity = tloveShowActivity;
    }

    @Override
    public void a(String imageUri, View view) {
        ViewUtils.showPlaceholder(this.activity.secondImage, 0, 0);
    }

    @Override
    public void a(String imageUri, View view, a_2 failReason) {
        ViewUtils.showPlaceholder(this.activity.secondImage, 0, 0);
        ImageView ivAvatar = (ImageView) view;
        SelectionState imageSelectionState = (SelectionState) ivAvatar.getTag();
        imageSelectionState.setSelected(false);
        ivAvatar.setTag(imageSelectionState);
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        b_2.a((ImageView) view, 1000);
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
