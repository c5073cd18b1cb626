/*
 * Uses the same editor launch as UserInfoButtonListener. The current profile goes into DataStore
 * first, and then the form is chosen: the English one only for a saved "en" language, and the
 * default one otherwise.
 */
package com.sollelix.sollelix;

import android.content.Intent;
import android.view.View;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.util.PrefUtils;

class UserInfoClickListener implements View.OnClickListener {
    final MineActivity owner;
    UserInfoClickListener(MineActivity owner) { this.owner = owner; }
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
