/*
 * Holds one VIP level's data read from JSON: the level number, a discount description and a price
 * list. Each key is copied only when present and not JSON null. The price array is turned into a
 * list by JsonUtils.parseVipProducts.
 */
package com.sollelix.sollelix.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:vip信息对象
 */
public class VipInfo extends JsonModel {
    /**
     * vip等级
     */
    private int vipLevel;

    /**
     * 该等级的最大优惠描述
     */
    private String discountDesc;

    /**
     * 该等级的所有价格选项
     */
    private ArrayList priceList;

    /**
     * Declares JSONException, so callers must catch or declare it. A null object leaves the level
     * at 0 and both references null.
     */
    public VipInfo(JSONObject jo) throws JSONException {
        super(jo);
        if (jo == null) return;
        if (!jo.isNull(JsonKey.VIPLEVEL.toString()))
            setVipLevel(jo.optInt(JsonKey.VIPLEVEL.toString()));

        if (!jo.isNull(JsonKey.DISCOUNTDESC.toString()))
            setDiscountDesc(jo.optString(JsonKey.DISCOUNTDESC.toString()));

        if (!jo.isNull(JsonKey.PRICELIST.toString()))
            setPriceList(JsonUtils.parseVipProducts(jo.optJSONArray(JsonKey.PRICELIST.toString())));
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public void setPriceList(ArrayList priceList) {
        this.priceList = priceList;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public ArrayList getPriceList() {
        return priceList;
    }
}
