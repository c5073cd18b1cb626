package com.sollelix.sollelix;

import com.sollelix.sollelix.model.TokenPayload;
import com.sollelix.sollelix.model.VipProduct;
import com.sollelix.sollelix.net.AccountCallback;

class VipInfoCallback extends AccountCallback
{
    final VipActivity activity;

    private final VipProduct vipProduct;

    VipInfoCallback(VipActivity activity, VipProduct vipProduct)
    {
        this.activity = activity;
        this.vipProduct = vipProduct;
    }

    /**
     * The payload is stored before handlePayError runs, because that method runs with this
     * product's id and item type.
     */
    @Override
    public void onSuccess(TokenPayload payload)
    {
        activity.paymentPayload = payload;

        activity.handlePayError(vipProduct.getProductId(), vipProduct.getIabItemType());
    }
}
