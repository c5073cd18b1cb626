/*
 * Launches CameraActivity from whichever screen the constructor received. From MineActivity it
 * resets cameraTarget to 0 and passes WAY 0; from InputUserDetailActivity it passes WAY 4.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class CameraClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;
  final MineActivity owner;

  CameraClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
    // No profile screen here, so owner stays null.
    this.owner = null;
  }

  CameraClickListener(MineActivity owner)
  {
    this.activity = null;
    this.owner = owner;
  }

  @Override
  public void onClick(View view)
  {
    // A non-null owner means the MineActivity constructor was used, and its launch goes through
    // owner.activity.
    if (this.owner != null)
    {
      owner.cameraTarget = 0;
      Intent intent = new Intent(owner.activity, CameraActivity.class);
      intent.putExtra("WAY", 0);
      owner.activity.startActivity(intent);
      return;
    }
    Intent intent = new Intent(this.activity, CameraActivity.class);
    intent.putExtra("WAY", 4);
    this.activity.startActivity(intent);
  }
}
