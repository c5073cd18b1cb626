package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

/**
 * Opens ProtocolActivity when the protocol link on the init screen is tapped.
 */
class ProtocolClickListener
  implements View.OnClickListener
{
  final InitActivity activity;

  ProtocolClickListener(InitActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, ProtocolActivity.class);
    this.activity.startActivity(intent);
  }
}
