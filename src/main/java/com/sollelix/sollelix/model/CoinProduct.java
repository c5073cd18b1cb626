/*
 * Holds a coin product record (price, coin count, product id) read from a JSON object. The
 * constructor hands the object to JsonModel, then copies each field only when its key is present
 * and not JSON null. A missing key leaves the default 0, 0.0 or null.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class CoinProduct extends JsonModel {
    private double price;//double 价格
    private int coins;//int 可以获得的币数量
    private String productId;//string 产品 ID

    public CoinProduct(JSONObject jo) {
        super(jo);

        if (jo == null) return;

        if (!jo.isNull(JsonKey.COINS.toString()))
            setCoins(jo.optInt(JsonKey.COINS.toString()));

        if (!jo.isNull(JsonKey.PRICE.toString()))
            setPrice(jo.optDouble(JsonKey.PRICE.toString()));

        if (!jo.isNull(JsonKey.PRODUCTID.toString()))
            setProductId(jo.optString(JsonKey.PRODUCTID.toString()));
    }

    public String getProductId() {
        return productId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getCoins() {
        return coins;
    }

    public double getPrice() {
        return price;
    }
}
