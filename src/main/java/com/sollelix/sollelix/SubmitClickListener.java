/*
 * Forwards each click to InputUserDetailActivity.submitInfo; the listener keeps no state of its
 * own.
 */
package com.sollelix.sollelix;

import android.view.View;

class SubmitClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;

  SubmitClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
	  this.activity.submitInfo();
  }
}
