/*
 * Maps each constant to the exact JSON field name used on the wire, so models and JsonUtils read
 * and write keys through toString() instead of literal strings.
 */
package com.sollelix.sollelix.model;

public enum JsonKey {
	LOGIN_RESULT("login_result"),
	
	PASSWORD("Password"), 
	NOTICE("Notice"), 
	IABITEMTYPE("IabItemType"),
	COSTCOINS("CostCoins"), 
	LEFTCOINS("LeftCoins"),
	
	/**
	 * Lookups are case-sensitive. RESULT and STATUS here name lowercase keys, while ID and Status
	 * further down name capitalised ones, so id, password and Status are distinct constants from
	 * ID, PASSWORD and STATUS.
	 */
	RESULT("result"), STATUS("status"), MSG("msg"), id("id"), password("password"), 
	
	/**
	 * A constant's name need not match its string: HOMEUSER2 maps to "HomeUser", so search by the
	 * string when tracing a server field.
	 */
	MEMBER("Member"), REVIEWALERTINFO("ReviewAlertInfo"), HOMEUSER2("HomeUser"), 
	BODYSHOW("BodyShow"), AGE("Age"), AREA("Area"), BIRTHDAY("Birthday"), 
	BIGICONURL("BigIconUrl"), BODYSHOWCOUNT("BodyShowCount"), BODYSHOWSUMMARY("BodyShowSummary"), 
	CANSEEPRIVATEPHOTO("CanSeePrivatePhoto"), CHARMVALUE("CharmValue"), 
	CONSTELLATION("Constellation"), DESCRIPTION("Description"), EDUCATION("Education"),
	FREECOUNT("FreeCount"),
	GENDER("Gender"), GIFTS("Gifts"), GIFTSCOUNT("GiftsCount"), GOLDENCOINS("GoldenCoins"), HEIGHT("Height"),
	ICONURL("IconUrl"), ID("Id"), INCOME("Income"), LABELS("Labels"), NAKEN("Naken"),NAME("Name"), 
	ONLINESTATUS("OnlineStatus"), PRIVATEPHOTOS("PrivatePhotos"), PRIVATEPHOTOSICON("PrivatePhotosIcon"), 
	PRIVATEPHOTOSCOUNT("PrivatePhotosCount"), PROFILERATION("ProfileRation"), RECORDING("Recording"),
	VIPLEVEL("VipLevel"), WEIGHT("Weight"), WORK("Work"),
	HEIGHTFT("HeightFt"), BODYTYPE("BodyType"), ETHNICITY("Ethnicity"), FAITH("Faith"),
	BODYSHOWID("BodyShowId"), PHOTOURL("PhotoUrl"), RECORDINGURL("RecordingUrl"),
	/**
	 * The strings here, including the triple m in "CommmentsCount", must match the server's field
	 * names byte for byte; changing one changes the key every model reads and writes.
	 */
	COMMMENTSCOUNT("CommmentsCount"), CONTENT("Content"), GIFTCOUNT("GiftCount"), GIFTURL("GiftUrl"), GIFTURLS("GiftUrls"), 
	LOVECOUNT("LoveCount"), PUBLISHTIME("PublishTime"), TITLE("Title"), USERID("UserId"), HEADICON("HeadIcon"),
	DISPLAYNAME("DisplayName"), GIFTID("GiftId"), PRICE("Price"),
	
	SHOWREVIEWALERT("ShowReviewAlert"), REVIEWALERTMSG("ReviewAlertMsg"), 
	REVIEWALERTCANCEL("ReviewAlertCancel"), REVIEWALERTGO("ReviewAlertGo"),
	
	COMMMENTTIME("CommmentTime"), USERNAME("UserName"), PHOTOID("PhotoId"),
	AMOUNT("Amount"), CHARMINCREASE("CharmIncrease"), 
	COINSCOST("CoinsCost"), GIFT("Gift"), SENDTIME("SendTime"), SENDUSERICON("SendUserIcon"),
	SENDUSERID("SendUserId"), SENDUSERNAME("SendUserName"),
	
	COINS("Coins"), MYPROGRESS("MyProgress"), Status("Status"),
	TOTALPROGRESS("TotalProgress"),
	
	
	HICONTENT("HiContent"), DAYS("Days"),
	MONTH("Month"), OLDPRICE("OldPrice"), DISCOUNT("Discount"), DAILYAVERAGE("DailyAverage"),
	PRODUCTID("ProductId"), DISCOUNTDESC("DiscountDesc"), PRICELIST("PriceList"), 
	CHARMPRICE("CharmPrice"), SKU("SKU"),
	
	TIME("Time"), BOYICONURL("BoyIconUrl"), BOYID("BoyId"),
	COMMENTCOUNT("CommentCount"), GIRLICONURL("GirlIconUrl"), GIRLID("GirlId"), LOVESCORE("LoveScore"),
	LOVESHOWID("LoveShowId"), STORY("Story"),
	
	OBJECTID("ObjectID"), URL("Url"), METHOD("Method"), HEADERS("Headers"),
	
	MESSAGEID("MessageId"), LASTACTIVETIME("LastActiveTime"), BEHAVIORTYPE("BehaviorType"), 
	CONTENTTYPE("ContentType"), TOUSERID("ToUserId"), ISREAD("isRead"),
	
	ORDERINFO("OrderInfo"), ORDERID("OrderId"),
	PAYLOAD("PayLoad"), TOKEN("Token"),
	
	SHOWBATCHHIALERT("ShowBatchHiAlert"), VALUE("Value"), KEY("Key"), ABBR("Abbr");
	
	private final String jsonName;
	
	private JsonKey(String jsonName) {
        this.jsonName = jsonName;
    }

	/**
	 * Returns the wire name rather than the constant name. name() and valueOf() still use the
	 * constant name, so valueOf("Content") throws IllegalArgumentException instead of returning
	 * CONTENT.
	 */
	public String toString() {
		return jsonName;
	}
}
