package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.model.ImageLoadState;
import com.sollelix.sollelix.util.ViewUtils;

//载入头像返回的状态监听
class AvatarImageLoadListener implements ImageLoadingListener
{
    final UserSpaceActivity activity;

    AvatarImageLoadListener(UserSpaceActivity activity){
        this.activity = activity;
    }


    /**
     * Load started: the loading view is reset to state 0.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view)
    {
        ViewUtils.setViewState(activity.loadingView, 0, 0);
    }

    /**
     * Load failed: the loading view is reset and the selection mark is cleared. The view's tag
     * must already be an ImageLoadState.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason)
    {
        //圖片加載失敗事件
        ViewUtils.setViewState(activity.loadingView, 0, 0);

        //圖片選中状态回復默認（未選中）
        ImageView imageView = (ImageView) view;
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        state.setSelected(false);
        imageView.setTag(state);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view)
    {

    }

    /**
     * Load completed: the avatar is marked selected. The tag must already hold an ImageLoadState or
     * the cast fails.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
    {
        ImageView imageView = (ImageView) view;
        //未選中 -> 選中
        ImageLoadState state = (ImageLoadState) imageView.getTag();
        // Runs with a 1000 duration value on the image before the state is flipped.
        FadeInBitmapDisplayer.animate(imageView, 1000);
        state.setSelected(true);
        imageView.setTag(state);
    }
}
