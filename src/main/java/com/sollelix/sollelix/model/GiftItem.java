/*
 * Holds one gift entry read from a JSON object: display name, icon URL, gift id, price and charm
 * value. Each is copied only when its key is present and non-null.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class GiftItem extends JsonModel{

	private int charmValue, giftId, price;
	
	/**
	 * These start as empty strings, so the getters return "" rather than null when the JSON lacks
	 * these keys. A setter can still store null.
	 */
	private String displayName = "", iconUrl = "";

	public GiftItem(JSONObject json) {
		super(json);
		
		if (json != null) {
			// optInt gives 0 for a value org.json cannot read as a number, which is the same as
			// the field's default.
			if (!json.isNull(JsonKey.CHARMVALUE.toString())) {
				setCharmValue(json.optInt(JsonKey.CHARMVALUE.toString()));
			}
			if (!json.isNull(JsonKey.DISPLAYNAME.toString())) {
				setDisplayName(json.optString(JsonKey.DISPLAYNAME.toString()));
			}
			if (!json.isNull(JsonKey.GIFTID.toString())) {
				setGiftId(json.optInt(JsonKey.GIFTID.toString()));
			}
			if (!json.isNull(JsonKey.ICONURL.toString())) {
				setIconUrl(json.optString(JsonKey.ICONURL.toString()));
			}
			if (!json.isNull(JsonKey.PRICE.toString())) {
				setPrice(json.optInt(JsonKey.PRICE.toString()));
			}
		}
	}

	public int getCharmValue() {
		return charmValue;
	}

	public void setCharmValue(int charmValue) {
		this.charmValue = charmValue;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public int getGiftId() {
		return giftId;
	}

	public void setGiftId(int giftId) {
		this.giftId = giftId;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

}
