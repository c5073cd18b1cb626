/*
 * Holds the short form of a user profile parsed from a JSON object. Each key is copied through its
 * setter only when present and non-null, so missing keys keep Java defaults. The no-argument form
 * skips parsing, and clone makes a copy through the parent's clone.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class UserBrief extends JsonModel implements Cloneable{
	private int age;
	private String constellation;
	private int gender;
	private int height;
	private String heightFt;
	private String iconUrl;
	private long userId;
	private String naken;
	private String name;
	private int weight;
	/**
	 * Backs getBodyType and setBodyType; the body type key is parsed into it as a string.
	 */
	private String bodyType2;

	public UserBrief(JSONObject jsonobject) {
		super(jsonobject);
		
		if(jsonobject != null) {
			// optInt turns a present but non-numeric value into 0, so a bad age, gender, height or
			// weight reads as 0, the same as a missing one.
			if(!jsonobject.isNull(JsonKey.AGE.toString()))
				setAge(jsonobject.optInt(JsonKey.AGE.toString()));
			if(!jsonobject.isNull(JsonKey.CONSTELLATION.toString()))
				setConstellation(jsonobject.optString(JsonKey.CONSTELLATION.toString()));
			if(!jsonobject.isNull(JsonKey.GENDER.toString()))
				setGender(jsonobject.optInt(JsonKey.GENDER.toString()));
			if(!jsonobject.isNull(JsonKey.HEIGHT.toString()))
				setHeight(jsonobject.optInt(JsonKey.HEIGHT.toString()));
			// Height is kept twice, as an int from the height key and as a string from the feet
			// key. The two are parsed independently and never checked against each other.
			if(!jsonobject.isNull(JsonKey.HEIGHTFT.toString()))
				setHeightFt(jsonobject.optString(JsonKey.HEIGHTFT.toString()));
			if(!jsonobject.isNull(JsonKey.ICONURL.toString()))
				setIconUrl(jsonobject.optString(JsonKey.ICONURL.toString()));
			// The user id comes from the ID key, so a brief whose JSON lacks ID reports user id 0.
			if(!jsonobject.isNull(JsonKey.ID.toString()))
				setUserId(jsonobject.optLong(JsonKey.ID.toString()));
			if(!jsonobject.isNull(JsonKey.NAKEN.toString()))
				setNaken(jsonobject.optString(JsonKey.NAKEN.toString()));
			if(!jsonobject.isNull(JsonKey.NAME.toString()))
				setName(jsonobject.optString(JsonKey.NAME.toString()));
			if(!jsonobject.isNull(JsonKey.BODYTYPE.toString())) 
				setBodyType(jsonobject.optString(JsonKey.BODYTYPE.toString()));  
			if(!jsonobject.isNull(JsonKey.WEIGHT.toString())) 
				setWeight(jsonobject.optInt(JsonKey.WEIGHT.toString()));  
			
		}
	}
	/**
	 * Passes null to the parent, so every field keeps its default and nothing is parsed.
	 */
	public UserBrief() {
		super(null);
	}
	
	public String getBodyType() {
    	return bodyType2;
    }
	public void setBodyType(String s) {
    	bodyType2 = s;
    }
	public int getAge() {
		return age;
	}
	public void setAge(int i) {
    	age = i;
    }
	
	public String getConstellation() {
		return constellation;
	}
	public void setConstellation(String s) {
    	constellation = s;
    }
	
	
	
	public int getGender() {
		return gender;
	}
	public void setGender(int i) {
    	gender = i;
    }
	public int getHeight() {
		return height;
	}

	public void setHeight(int i) {
    	height = i;
    }
	public String getHeightFt() {
		return heightFt;
	}
	public void setHeightFt(String s) {
    	heightFt = s;
    }

	public String getIconUrl() {
		return iconUrl;
	}
	public void setIconUrl(String s) {
    	iconUrl = s;
    }

	public long getUserId() {
		return userId;
	}
	public void setUserId(long i) {
    	userId = i;
    }
	
	public String getName() {
		return name;
	}
	public void setNaken(String s) {
    	naken = s;
    }
	public void setName(String s) {
    	name = s;
    }
	
	public int getWeight() {
		return weight;
	}
	public void setWeight(int i) {
		weight = i;
    }
 
	/**
	 * On CloneNotSupportedException the trace is printed and null comes back, so callers should
	 * check the result before using it.
	 */
	public Object clone() {
		UserBrief userbrief = null;
		try {
			userbrief = (UserBrief)super.clone();
		} catch(CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return userbrief;
	} 
}
