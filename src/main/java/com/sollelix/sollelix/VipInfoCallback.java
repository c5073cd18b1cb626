package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserProfile2;
import com.sollelix.sollelix.listener.DetailListener;

import us.fh.dating.R;

/**
 * Same success and failure handling as UploadHeadCallback, but it holds the activity directly.
 */
class VipInfoCallback implements DetailListener
{
  final InputUserDetailActivity activity;

  VipInfoCallback(InputUserDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onDetail(boolean isSuccess, String statusText, UserProfile2 userProfile)
  {
    this.activity.progressDialog.dismiss();
    if (isSuccess)
    {
      Toast.makeText(this.activity, this.activity.getResources().getString(R.string.mine_upload_tag), Toast.LENGTH_LONG).show();
      this.activity.userProfile = userProfile;
      DataStore.getInstance().setUserProfile(userProfile);
      this.activity.refreshUserInfo();
      // The REFRESH broadcast tells other screens to reload the current user.
      Intent intentRef = new Intent("com.sollelix.sollelix.REFRESH");
      activity.sendBroadcast(intentRef);
      return;
    }
    Toast.makeText(this.activity, statusText, Toast.LENGTH_LONG).show();
  }
}
