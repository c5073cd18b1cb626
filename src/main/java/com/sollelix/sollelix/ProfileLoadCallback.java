/*
 * Stores a newly loaded profile in DataStore and on MineActivity, then redraws the view, so
 * listeners that read owner.userProfile see the new data.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.DataStore;
import com.sollelix.sollelix.model.UserDetail;
import com.sollelix.sollelix.net.UserProfileCallback;

class ProfileLoadCallback extends UserProfileCallback {
    final MineActivity owner;
    ProfileLoadCallback(MineActivity owner) { this.owner = owner; }
    @Override
    public void onSuccess(UserDetail userProfile) {
        DataStore.getInstance().setUserProfile(userProfile);
        owner.userProfile = userProfile;
        owner.updateProfileView(owner.userProfile);
    }
}
