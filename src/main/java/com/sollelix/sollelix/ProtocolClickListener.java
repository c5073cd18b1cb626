/*
 * Opens ProtocolActivity from InitActivity or LoginActivity, depending on which constructor built
 * the listener; neither screen is finished, so going back returns to it.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

class ProtocolClickListener
  implements View.OnClickListener
{
  final InitActivity activity;
  final LoginActivity loginActivity;

  ProtocolClickListener(InitActivity activity)
  {
    this.activity = activity;
    // No login screen here, so loginActivity stays null.
    this.loginActivity = null;
  }

  /**
   * The same link on the login screen.
   */
  ProtocolClickListener(LoginActivity loginActivity)
  {
    this.activity = null;
    this.loginActivity = loginActivity;
  }

  @Override
  public void onClick(View view)
  {
    // A non-null loginActivity means the LoginActivity constructor was used; otherwise activity
    // holds the InitActivity.
    if (this.loginActivity != null)
    {
      this.loginActivity.startActivity(new Intent(this.loginActivity, ProtocolActivity.class));
      return;
    }
    Intent intent = new Intent(this.activity, ProtocolActivity.class);
    this.activity.startActivity(intent);
  }
}
