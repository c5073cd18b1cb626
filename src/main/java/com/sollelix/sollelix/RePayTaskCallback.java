/*
 * Carries the product id and payload given at construction until the account request succeeds. It
 * then stores the returned TokenPayload on RePayActivity and calls beginPurchase with both values.
 */
package com.sollelix.sollelix;

import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.net.AccountCallback;

class RePayTaskCallback extends AccountCallback {
    final RePayActivity activity;
    private final String payload;
    private final String productId;

    RePayTaskCallback(RePayActivity activity, String productId, String payload) {
        this.activity = activity;
        this.productId = productId;
        this.payload = payload;
    }

    @Override
    public void onSuccess(TokenPayload account) {
        // Stored first, because the submitRecord calls in the purchase and consume listeners read
        // tokenPayload from the activity.
        this.activity.tokenPayload = account;
        this.activity.beginPurchase(this.productId, this.payload);
    }
}
