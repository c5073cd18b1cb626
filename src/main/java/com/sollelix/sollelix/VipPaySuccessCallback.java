/*
 * Completes a VIP payment on VipActivity once the server confirms it, then closes the screen.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.widget.Toast;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.ErrorDetailCallback;
import com.sollelix.sollelix.operation.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

class VipPaySuccessCallback extends ErrorDetailCallback
{
    final VipActivity activity;

    VipPaySuccessCallback(VipActivity activity){
        this.activity = activity;
    }


    /**
     * Logs a timestamp, closes the dialog, stores the new profile, then broadcasts REFRESH before
     * finishing. The "HH" pattern is the 24-hour clock.
     */
    @Override
    public void onSuccess(String s, UserDetail profile)
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

        // The confirm marker and a timestamp are appended to the file log, in the same date
        // pattern as the purchase-start entries.
        FileUtils.appendLogFile("确认  " + df.format(new Date()));

        if(activity.loadingDialog != null){
            activity.loadingDialog.dismiss();
        }

        // profile replaces the DataStore singleton's user profile as given; a null profile is not
        // filtered.
        DataStore.getInstance().setUserProfile(profile);

        // s is the server's text and is shown as is.
        Toast.makeText(activity, s, Toast.LENGTH_LONG).show();

        Intent intent = new Intent();
        intent.setAction("com.sollelix.sollelix.REFRESH");
        activity.sendBroadcast(intent);

        activity.finish();
    }
}
