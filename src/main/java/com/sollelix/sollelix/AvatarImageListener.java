package com.sollelix.sollelix;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.c.a.b.a.a_2;
import com.c.a.b.a.d;
import com.sollelix.sollelix.model.SelectionState;

import us.fh.dating.R;

/**
 * Image loading listener for the avatar on the detail screen; the start and failure callbacks set
 * the gender icon.
 */
class AvatarImageListener
  implements d
{
  final InputUserDetailActivity activity;

  AvatarImageListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void a(String uri, View view)
  {
    // Gender 0 shows the female icon and any other value the male icon; nothing is set while
    // userProfile is null.
    if (this.activity.userProfile != null)
    {
      if (this.activity.userProfile.getGender() == 0)
      {
        this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.female_icon));
        return;
      }
      this.activity.genderIcon.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.male));
    }
  }

  @Override
  public void a(String uri, View view, Bitmap bitmap)
  {
    // The view must be an ImageView whose tag is a SelectionState, or the casts throw.
    ImageView imageView = (ImageView)view;
    SelectionState selectionState = (SelectionState)imageView.getTag();
    // 1000 is passed to b_2.a together with the image view.
    com.c.a.b.c.b_2.a(imageView, 1000);
    selectionState.setSelected(true);
    // The same tag object is stored back after it is marked selected.
    imageView.setTag(selectionState);
  }

  @Override
  public void a(String uri, View view, a_2 reason)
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
    // On failure the tag is marked unselected so it no longer counts as loaded.
    ImageView imageView = (ImageView)view;
    SelectionState selectionState = (SelectionState)imageView.getTag();
    selectionState.setSelected(false);
    imageView.setTag(selectionState);
  }

  @Override
  public void b(String uri, View view)
  {
  }
}
