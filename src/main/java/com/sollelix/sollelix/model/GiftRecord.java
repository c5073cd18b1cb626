/*
 * Holds one record of a sent gift, read from a JSON object: gift details, amount, coin cost, charm
 * increase, and the sender's name, icon, id and time. The constructor passes the object to
 * JsonModel, then copies each key only when it is present and not JSON null. The nested gift
 * object becomes a GiftItem and the send time string is parsed with DateUtils.parseDate. The other
 * values are read as int, long or string.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

public class GiftRecord extends JsonModel {
    private GiftItem gift;	    //对象  礼物的基本信息
    private int    amount;	    //int 礼物数量
    private int    coinsCost;   //int 消耗币数量
    private int    charmIncrease;   //int 魅力增加值
    private String sendUserName;//string 发送者姓名
    private Date sendTime;  //string;date
    private String sendUserIcon;//string 发送者头像
    private long sendUserId;

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setGift(GiftItem gift) {
        this.gift = gift;
    }

    public void setSendUserIcon(String sendUserIcon) {
        this.sendUserIcon = sendUserIcon;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public int getCharmIncrease() {
        return charmIncrease;
    }

    public void setCharmIncrease(int charmIncrease) {
        this.charmIncrease = charmIncrease;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public int getCoinsCost() {
        return coinsCost;
    }

    public void setCoinsCost(int coinsCost) {
        this.coinsCost = coinsCost;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public GiftRecord(JSONObject jo){
        super(jo);

        // A null object leaves the counts at 0 and the references null.
        if (jo == null) return;
        // optInt coerces numeric strings, so "3" and 3 both give 3, and a non-numeric value gives
        // 0.
        if (!jo.isNull(JsonKey.AMOUNT.toString()))
            setAmount(jo.optInt(JsonKey.AMOUNT.toString()));

        if (!jo.isNull(JsonKey.CHARMINCREASE.toString()))
            setCharmIncrease(jo.optInt(JsonKey.CHARMINCREASE.toString()));

        if (!jo.isNull(JsonKey.COINSCOST.toString()))
            setCoinsCost(jo.optInt(JsonKey.COINSCOST.toString()));

        // optJSONObject yields null when the value is not an object, and in that case GiftItem is
        // constructed with null.
        if (!jo.isNull(JsonKey.GIFT.toString()))
            setGift(new GiftItem(jo.optJSONObject(JsonKey.GIFT.toString())));

        if (!jo.isNull(JsonKey.SENDTIME.toString()))
            setSendTime(DateUtils.parseDate(jo.optString(JsonKey.SENDTIME.toString())));

        if (!jo.isNull(JsonKey.SENDUSERICON.toString()))
            setSendUserIcon(jo.optString(JsonKey.SENDUSERICON.toString()));

        if (!jo.isNull(JsonKey.SENDUSERID.toString()))
            setSendUserId(jo.optLong(JsonKey.SENDUSERID.toString()));

        if (!jo.isNull(JsonKey.SENDUSERNAME.toString()))
            setSendUserName(jo.optString(JsonKey.SENDUSERNAME.toString()));
    }

    public GiftItem getGift() {
        return gift;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public String getSendUserIcon() {
        return sendUserIcon;
    }

    public String getSendUserName() {
        return sendUserName;
    }
}
