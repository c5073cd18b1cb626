/*
 * Starts login with loginType 1 from InitActivity, and shows the login-type popup only once the
 * protocol checkbox has been agreed to.
 */
package com.sollelix.sollelix;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.sollelix.sollelix.customview.LoginTypePopup;

import us.fh.dating.R;

class ManButtonClickListener
  implements View.OnClickListener
{
  final InitActivity activity;

  ManButtonClickListener(InitActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // loginType is set before the check, so it stays 1 even when the click is rejected.
    this.activity.loginType = 1;
    if (!this.activity.protocolAgreed)
    {
      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.init_protocol_tag), Toast.LENGTH_LONG).show();
      return;
    }
    // Each accepted click builds a new popup and replaces the activity's popup reference.
    activity.popup = new LoginTypePopup(activity, activity.popupArg);
    activity.popup.showAtLocation((View) activity.findViewById(R.id.main),
    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
  }
}
