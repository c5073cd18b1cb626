/*
 * Opens a selection dialog titled with the address prompt on each click, and hands it an
 * AddressResultListener that writes the chosen option back into the owning
 * InputUserDetailActivity.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import us.fh.dating.R;

class AddressClickListener
  implements View.OnClickListener
{
  final InputUserDetailActivity activity;

  AddressClickListener(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    new SelectionDialog().showAdapterDialog(this.activity, this.activity.getResources().getString(R.string.input_detail_address_input), new AddressResultListener(this));
  }
}
