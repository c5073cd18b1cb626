/*
 * Carries results back to one of two screens, and each constructor sets only the fields its own
 * path reads. onDetail serves InputUserDetailActivity after an upload; onSuccess serves
 * VipActivity once a purchase token payload arrives.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.model.VipProduct;
import com.sollelix.sollelix.listener.DetailListener;
import com.sollelix.sollelix.net.AccountCallback;

import us.fh.dating.R;

/**
 * Same success and failure handling as UploadHeadCallback, but it holds the activity directly.
 * For VipActivity it takes the purchase's token payload and goes on with the product it was
 * made for.
 */
class VipInfoCallback extends AccountCallback
    implements DetailListener
{
  /**
   * Set only by the first constructor; onDetail reads it, so onDetail relies on that constructor.
   */
  final InputUserDetailActivity activity;

  /**
   * Set only by the second constructor, together with vipProduct; onSuccess reads both, so it
   * relies on that constructor.
   */
  final VipActivity vipActivity;

  private final VipProduct vipProduct;

  VipInfoCallback(InputUserDetailActivity activity)
  {
    this.activity = activity;
    this.vipActivity = null;
    this.vipProduct = null;
  }

  VipInfoCallback(VipActivity activity, VipProduct vipProduct)
  {
    this.activity = null;
    this.vipActivity = activity;
    this.vipProduct = vipProduct;
  }

  @Override
  public void onDetail(boolean isSuccess, String statusText, UserDetail userProfile)
  {
    // The dialog is dismissed before the branch, so it closes on success and on failure alike.
    this.activity.progressDialog.dismiss();
    if (isSuccess)
    {
      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show();
      this.activity.userProfile = userProfile;
      DataStore.getInstance().setUserProfile(userProfile);
      this.activity.refreshUserInfo();
      Intent intentRef = new Intent("com.sollelix.sollelix.REFRESH");
      activity.sendBroadcast(intentRef);
      return;
    }
    Toast.makeText(this.activity, statusText, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onSuccess(TokenPayload payload)
  {
    final VipActivity activity = vipActivity;
    // The payload is stored on the activity first, and handlePayError is then given the product's
    // id and item type.
    activity.paymentPayload = payload;

    activity.handlePayError(vipProduct.getProductId(), vipProduct.getIabItemType());
  }
}
