package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

/**
 * Opens CameraActivity directly with WAY 4, the same mode the photo picker uses.
 */
class CameraClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;

  CameraClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, CameraActivity.class);
    intent.putExtra("WAY", 4);
    this.activity.startActivity(intent);
  }
}
