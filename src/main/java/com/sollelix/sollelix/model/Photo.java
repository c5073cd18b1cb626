/*
 * Holds a photo's id and URL, read from JSON when each key is present and non-null, and can be
 * cloned into a new Photo.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class Photo extends JsonModel implements Cloneable {
	private long photoId;
	private String photoUrl;
	
	public Photo(JSONObject jsonobject) {
		super(jsonobject);
		if(jsonobject != null) {
			if(!jsonobject.isNull(JsonKey.PHOTOID.toString()))
				setPhotoId(jsonobject.optLong(JsonKey.PHOTOID.toString()));
			if(!jsonobject.isNull(JsonKey.PHOTOURL.toString()))
				setPhotoUrl(jsonobject.optString(JsonKey.PHOTOURL.toString()));
		}
	}

	public Photo() {
		super(null);
	}
	
	public long getPhotoId() {
		return photoId;
	}
	
	public void setPhotoId(long i) {
		photoId = i;
	}
	
	public void setPhotoUrl(String s) {
		photoUrl = s;
	}
	
	public String getPhotoUrl() {
		return photoUrl;
	}
	/**
	 * Copies through the parent's clone. If that throws CloneNotSupportedException, the trace is
	 * printed and null is returned, so callers must check the result for null.
	 */
	public Object clone() {
		Photo photo = null;
		try {
    		photo = (Photo)super.clone();
    	} catch(CloneNotSupportedException e) {
    		e.printStackTrace();
    	}
		return photo;
	}
}
