/*
 * Finishes a head image upload started by UploadHeadReceiver. The progress dialog is dismissed
 * whatever the outcome. Success shows a confirmation, stores the new profile on the activity and
 * in DataStore, refreshes the screen and broadcasts REFRESH; failure only toasts the status text.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.listener.DetailListener;

import us.fh.dating.R;

class UploadHeadCallback implements DetailListener
{
  final UploadHeadReceiver receiver;

  UploadHeadCallback(UploadHeadReceiver receiver)
  {
    this.receiver = receiver;
  }

  @Override
  public void onDetail(boolean isSuccess, String statusText, UserDetail userProfile)
  {
    this.receiver.activity.progressDialog.dismiss();
    if (isSuccess)
    {
      Toast.makeText(this.receiver.activity, this.receiver.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show();
      this.receiver.activity.userProfile = userProfile;
      DataStore.getInstance().setUserProfile(userProfile);
      this.receiver.activity.refreshUserInfo();
      Intent intentRef = new Intent("com.sollelix.sollelix.REFRESH");
      receiver.activity.sendBroadcast(intentRef);
      // The return keeps the failure toast below from also showing.
      return;
    }
    Toast.makeText(this.receiver.activity, statusText, Toast.LENGTH_LONG).show();
  }
}
