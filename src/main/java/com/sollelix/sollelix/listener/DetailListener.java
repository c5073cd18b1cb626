package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.UserProfile2;

/**
 * Delivers a detailed profile plus success flag and error text.
 */
public interface DetailListener {
    abstract void onDetail(boolean ok, String errorMsg, UserProfile2 userProfile2);
}
