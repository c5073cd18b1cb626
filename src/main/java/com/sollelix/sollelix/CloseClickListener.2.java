package com.sollelix.sollelix;

import android.view.View;

/**
 * Closes the detail input screen without saving.
 */
class CloseClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;

  CloseClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
