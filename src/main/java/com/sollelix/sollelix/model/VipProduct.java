/*
 * Describes a purchasable VIP plan parsed from a JSON object. Price and old price are doubles, the
 * length in days is an int, and the product id, store item type, month, discount and daily average
 * are strings. Each key is copied only when present and non-null; otherwise the field keeps its
 * default.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class VipProduct extends JsonModel {
	private String discount;
	private String dailyAverage;
	/**
	 * Stays 0.0 when the price key is missing or null. A present value that is not numeric comes
	 * back from optDouble as NaN, not 0, and the same applies to oldPrice.
	 */
	private double price;
	private String productId;
	private String iabItemType;
	private String month;
	/**
	 * Stays 0 when the days key is absent, and optInt also gives 0 for a present non-numeric
	 * value.
	 */
	private int days;
	private double oldPrice;
	
  public VipProduct(JSONObject jsonobject) {
	super(jsonobject);
    if(jsonobject != null){
    	if(!jsonobject.isNull(JsonKey.DAYS.toString())){  
    		setDays(jsonobject.optInt(JsonKey.DAYS.toString()));
    	}
    	if(!jsonobject.isNull(JsonKey.OLDPRICE.toString())){  
    		setOldPrice(jsonobject.optDouble(JsonKey.OLDPRICE.toString()));
    	}
    	if(!jsonobject.isNull(JsonKey.PRICE.toString())){
    		setPrice(jsonobject.optDouble(JsonKey.PRICE.toString()));
    	} 
    	// Month, discount and daily average are kept as strings exactly as sent, so this class
    	// does no arithmetic on them.
    	if(!jsonobject.isNull(JsonKey.MONTH.toString())){
    		setMonth(jsonobject.optString(JsonKey.MONTH.toString()));
    	} 
    	if(!jsonobject.isNull(JsonKey.DISCOUNT.toString())){
    		setDiscount(jsonobject.optString(JsonKey.DISCOUNT.toString()));
    	} 
    	if(!jsonobject.isNull(JsonKey.DAILYAVERAGE.toString())){
    		setDailyAverage(jsonobject.optString(JsonKey.DAILYAVERAGE.toString()));
    	} 
    	// The product id is stored as a string, unlike the numeric ids in the other model classes.
    	if(!jsonobject.isNull(JsonKey.PRODUCTID.toString())){
    		setProductId(jsonobject.optString(JsonKey.PRODUCTID.toString()));
    	} 
    	if(!jsonobject.isNull(JsonKey.IABITEMTYPE.toString())){
    		setIabItemType(jsonobject.optString(JsonKey.IABITEMTYPE.toString()));
    	} 
    }
  }
  
  public String getIabItemType() {
	    return iabItemType;
  }
  
  public void setIabItemType(String s) {
	  iabItemType = s;
  }
  public double getPrice() {
	    return price;
  }
 
  public void setPrice(double s) {
	  price = s;
  }
  
  public String getMonth() {
	    return month;
  }
 
  public void setMonth(String s) {
	  month = s;
  }
  
  public String getDiscount() {
	    return discount;
  }
  public void setDiscount(String s) {
	  discount = s;
  }
  
  public String getDailyAverage() {
	    return dailyAverage;
  }
  public void setDailyAverage(String s) {
	  dailyAverage = s;
  }
  
  public String getProductId() {
	    return productId;
  }
  public void setProductId(String s) {
	  productId = s;
  }
  
  public void setDays(int s) {
	  days = s;
  }
  public void setOldPrice(double s) {
	  oldPrice = s;
  }
}
