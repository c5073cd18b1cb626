/*
 * Reacts to avatar image loads on the detail input screen. When loading starts or fails, it sets
 * the gender icon from the activity's profile: female for gender 0, male for any other value, and
 * no change if no profile is loaded. Completion and failure also set a selected flag on the
 * ImageLoadState kept in the image view's tag, true on success and false on failure, so that tag
 * must be in place before loading begins.
 */
package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.sollelix.sollelix.model.ImageLoadState;

import us.fh.dating.R;

class AvatarImageListener
  implements ImageLoadingListener
{
  final InputUserDetailActivity activity;

  AvatarImageListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onLoadingStarted(String uri, View view)
  {
    if (this.activity.userProfile != null)
    {
      if (this.activity.userProfile.getGender() == 0)
      {
        this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.female_icon));
        // The return skips the male branch below, which gives the same either-or result as
        // onLoadingFailed.
        return;
      }
      this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.male));
    }
  }

  @Override
  public void onLoadingComplete(String uri, View view, Bitmap bitmap)
  {
    // The view must be an ImageView whose tag is an ImageLoadState, or the casts throw.
    ImageView imageView = (ImageView)view;
    ImageLoadState selectionState = (ImageLoadState)imageView.getTag();
    // 1000 is passed to FadeInBitmapDisplayer.animate together with the image view.
    FadeInBitmapDisplayer.animate(imageView, 1000);
    selectionState.setSelected(true);
    imageView.setTag(selectionState);
  }

  @Override
  public void onLoadingFailed(String uri, View view, FailReason reason)
  {
    if (this.activity.userProfile != null)
    {
      if (this.activity.userProfile.getGender() == 0)
      {
        this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.female_icon));
      }
      else
      {
        this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.male));
      }
    }
    // Unlike onLoadingComplete, no fade animation runs here; only the flag is cleared.
    ImageView imageView = (ImageView)view;
    ImageLoadState selectionState = (ImageLoadState)imageView.getTag();
    selectionState.setSelected(false);
    imageView.setTag(selectionState);
  }

  @Override
  public void onLoadingCancelled(String uri, View view)
  {
  }
}
