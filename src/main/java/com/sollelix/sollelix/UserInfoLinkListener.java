/*
 * A third editor entry point with the same behaviour. It hands owner.userProfile over through
 * DataStore and opens InputUserInfoEnActivity when the language preference is "en", or
 * InputUserInfoActivity for any other or missing value.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.util.PrefUtils;

class UserInfoLinkListener implements View.OnClickListener {
    final MineActivity owner;
    UserInfoLinkListener(MineActivity owner) { this.owner = owner; }
    @Override
    public void onClick(View v) {
        DataStore.getInstance().setUserProfile(owner.userProfile);
        if(PrefUtils.getString("language", "zh").equals("en")) {
            Intent intent = new Intent(owner.activity, InputUserInfoEnActivity.class);
            owner.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.activity, InputUserInfoActivity.class);
            owner.startActivity(intent);
        }
    }
}
