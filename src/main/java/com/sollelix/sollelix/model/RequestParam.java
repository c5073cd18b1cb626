/*
 * Names the request parameters sent to the server, each constant carrying the exact key string
 * that goes on the wire.
 */
package com.sollelix.sollelix.model;

public enum RequestParam
{
    PROVINCE("Province"),
    AGE("age"),
    GENDER("gender"),
    LATITUDE("latitude"),
    LONGTITUDE("longtitude"),
    ID("id"),
    PASSWORD("password"),
    PAGE("page"),
    COUNT("count"),
    BODYSHOWID("bodyshowid"),
    CONTENT("content"),
    USEID("useId"),
    USERID("userId"), 
    GIFTID("giftId"),
    FIELD("field"),
    VALUE("value"),        
    OLDPASSWORD("oldPassword"),
    NEWPASSWORD("newPassword"),
    TYPE("type"),
    BOUNTYID("bountyId"),
    PHONE("phone"),
    LOVESHOWID("loveShowId"), 
    CONTENTMD5("contentMd5"), 
    OBJECTTYPE("objectType"), 
    OBJECTID("objectId"), 
    TITLE("title"),
    PHOTOURL("photoUrl"),
    RECORDINGURL("recordingUrl"),
    MESSAGEIDAFTER("messageIdAfter"),
    MESSAGEIDBEFORE("messageIdBefore"),
    TOUSERID("toUserId"),
    CONTENTTYPE("contentType"),
    VIPTYPE("vipType"), 
    DAYS("days"),
    
    /**
     * For AgeMax through HeightMaxFt, the key is spelled exactly like the constant name, capitals
     * included.
     */
    AgeMax("AgeMax"),
    AgeMin("AgeMin"),
    HeightMax("HeightMax"),
    HeightMin("HeightMin"),
    IncomeMax("IncomeMax"),
    IncomeMin("IncomeMin"),
    IsOnline("IsOnline"),
    OnlyNearByUser("OnlyNearByUser"),
    Work("Work"),
    Faith("Faith"),
    Ethnicity("Ethnicity"),
    BodyType("BodyType"),
    HeightMinFt("HeightMinFt"),
    HeightMaxFt("HeightMaxFt"),
    REASONID("reasonId"),
    PRODUCTID("productId"),
    PHOTOID("photoId"), 
    /**
     * Distinct from BODYSHOWID: this constant sends "bodyShowId" with a capital S and the other
     * sends "bodyshowid", so pick the one the target request uses.
     */
    bodyShowId("bodyShowId"),
    PAYLOAD("payload"),
    IABORDERID("iabOrderId"), 
    USERCOUNT("userCount"),
    DEVICEID("deviceId");
    
    private RequestParam(String s)
    {
        paramName = s;
    }

    /**
     * Returns the key rather than the constant name, so string concatenation yields the wire key.
     * For example, PROVINCE.toString() is "Province" while name() is "PROVINCE", and valueOf still
     * expects the constant name.
     */
    public String toString()
    {
        return paramName;
    }

    private final String paramName;
}
