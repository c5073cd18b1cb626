/*
 * Carries the settings for a review prompt, a show flag and three strings, each read from JSON
 * only when its key is present and non-null.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

public class ReviewAlert extends JsonModel {
	public ReviewAlert(JSONObject jo) {
		super(jo);
		// With null JSON or missing keys, the flag stays false and the three strings stay null.
		if(jo != null) { 
			if(!jo.isNull(JsonKey.SHOWREVIEWALERT.toString())) {
				setShowReviewAlert(jo.optBoolean(JsonKey.SHOWREVIEWALERT.toString()));
			}
			if(!jo.isNull(JsonKey.REVIEWALERTMSG.toString())) {
				setReviewAlertMsg(jo.optString(JsonKey.REVIEWALERTMSG.toString()));
			}
			if(!jo.isNull(JsonKey.REVIEWALERTCANCEL.toString())) {
				setReviewAlertCancel(jo.optString(JsonKey.REVIEWALERTCANCEL.toString()));
			}
			if(!jo.isNull(JsonKey.REVIEWALERTGO.toString())) {
				setReviewAlertGo(jo.optString(JsonKey.REVIEWALERTGO.toString()));
			}
		}
	}
	
	/**
	 * These fields are declared after the constructor, but they have no initializers, so they keep
	 * whatever the constructor body set.
	 */
	private boolean showReviewAlert;
	private String reviewAlertMsg;
	private String reviewAlertCancel;
	private String reviewAlertGo;
	
	public void setShowReviewAlert(boolean flag) {
    	showReviewAlert = flag;
    }
	
	public void setReviewAlertMsg(String s) {
    	reviewAlertMsg = s;
    }
	
	public void setReviewAlertCancel(String s) {
    	reviewAlertCancel = s;
    }
	
	public void setReviewAlertGo(String s) {
    	reviewAlertGo = s;
    }
}
