/*
 * Callbacks for a loaded profile, a reload request and a selected page index.
 */
package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.UserProfile;

public interface ViewListener {
    abstract void onLoaded(UserProfile userProfile);
    abstract void onReload();
    abstract void onPageSelected(int index);
}
