package com.sollelix.sollelix.listener;

import com.sollelix.sollelix.model.UserDetail;

/**
 * Delivers a detailed profile plus success flag and error text.
 */
public interface DetailListener {
    abstract void onDetail(boolean ok, String errorMsg, UserDetail profile);
}
