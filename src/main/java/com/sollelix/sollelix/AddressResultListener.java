/*
 * Receives the address picked in the dialog opened by AddressClickListener, keeps the Option in
 * the activity's selectedAddress and shows its value; errors are ignored.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.Option;
import com.sollelix.sollelix.listener.ResultListener;

class AddressResultListener
  implements ResultListener
{
  final AddressClickListener owner;

  AddressResultListener(AddressClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public void onError(String errorMsg)
  {
  }

  @Override
  public void onResult(Option option)
  {
    this.owner.activity.addressView.setGravity(21);
    this.owner.activity.selectedAddress = option;

    this.owner.activity.addressView.setText(option.getValue());
  }
}
