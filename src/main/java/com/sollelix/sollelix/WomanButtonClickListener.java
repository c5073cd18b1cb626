/*
 * Gates the woman login choice on protocolAgreed, which ProtocolCheckListener keeps up to date. On
 * agreement it shows a new login-type popup at the bottom centre of the root view.
 */
package com.sollelix.sollelix;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.customview.LoginTypePopup;

import us.fh.dating.R;

/**
 * Same flow as ManButtonClickListener, except that it sets loginType to 0.
 */
class WomanButtonClickListener
  implements View.OnClickListener
{
  final InitActivity activity;

  WomanButtonClickListener(InitActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // loginType is set before the check, so it stays 0 even when the click only gets the warning
    // toast.
    this.activity.loginType = 0;
    if (!this.activity.protocolAgreed)
    {
      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.init_protocol_tag), Toast.LENGTH_LONG).show();
      return;
    }
    activity.popup = new LoginTypePopup(activity, activity.popupArg);
    activity.popup.showAtLocation((View) activity.findViewById(R.id.main),
    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }
}
