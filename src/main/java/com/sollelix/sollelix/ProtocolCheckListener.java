/*
 * Mirrors the protocol checkbox into InitActivity.protocolAgreed, which the man and woman button
 * listeners check before showing their popup.
 */
package com.sollelix.sollelix;

import android.widget.CompoundButton;

class ProtocolCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  final InitActivity activity;

  ProtocolCheckListener(InitActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked)
  {
    this.activity.protocolAgreed = checked;
  }
}
