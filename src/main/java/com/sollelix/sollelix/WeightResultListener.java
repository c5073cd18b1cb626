/*
 * Shows the weight picked in WeightClickListener's dialog in the activity's weightView; the chosen
 * text arrives through onError, and onResult does nothing.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.listener.ResultListener;

class WeightResultListener
  implements ResultListener
{
  final WeightClickListener owner;

  WeightResultListener(WeightClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onError(String weight)
  {
    this.owner.activity.weightView.setGravity(21);
    this.owner.activity.weightView.setText(weight);
  }

  @Override
  public void onResult(Option option)
  {
  }
}
