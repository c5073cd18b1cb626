/*
 * Builds a chat message from a JSON object, copying each key into a field through its setter only
 * when the key is present and non-null. The time arrives as a string and DateUtils turns it into a
 * Date, while the ids and the two type codes are read as numbers. The no-argument form skips
 * parsing, so callers fill the fields with the setters.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONObject;

public class ChatMessage extends JsonModel {
	private String content;
	private long messageId;
	private Date time;
	private long userId;
	private long toUserId;
	private int behaviorType;
	private int contentType;
	/**
	 * Stays false unless the JSON carries a non-null read flag, so a message parsed without that
	 * key counts as unread.
	 */
	private boolean read = false;
	public ChatMessage(JSONObject jo) {
		super(jo);
		// With a null object, content and time stay null, the ids and type codes stay 0 and read
		// stays false. isNull is also true for a missing key, so each key is optional.
		if(jo != null) {
			if(!jo.isNull(JsonKey.CONTENT.toString())) {
				setContent(jo.optString(JsonKey.CONTENT.toString()));
			}
			if(!jo.isNull(JsonKey.MESSAGEID.toString())) {
				setMessageId(jo.optLong(JsonKey.MESSAGEID.toString()));
			}
			if(!jo.isNull(JsonKey.TIME.toString())) {
				// The parsed Date is stored as DateUtils returns it, with no further check here.
				setTime(DateUtils.parseDate(jo.optString(JsonKey.TIME.toString())));
			}
			if(!jo.isNull(JsonKey.USERID.toString())) {
				setUserId(jo.optLong(JsonKey.USERID.toString()));
			}
			if(!jo.isNull(JsonKey.TOUSERID.toString())) {
				setToUserId(jo.optLong(JsonKey.TOUSERID.toString()));
			}
			if(!jo.isNull(JsonKey.BEHAVIORTYPE.toString())) {
				setBehaviorType(jo.optInt(JsonKey.BEHAVIORTYPE.toString()));
			}
			if(!jo.isNull(JsonKey.CONTENTTYPE.toString())) {
				setContentType(jo.optInt(JsonKey.CONTENTTYPE.toString()));
			}
			if(!jo.isNull(JsonKey.ISREAD.toString())) {
				setRead(jo.optBoolean(JsonKey.ISREAD.toString()));
			}
		}
	}
	
	/**
	 * Passes null to the parent, so nothing is parsed and every field keeps its default until a
	 * setter runs.
	 */
	public ChatMessage() {
		super(null);
	}

	public boolean isRead() {
    	return read;
    }
    
    public void setRead(boolean read_) {
    	read = read_;
    }

	public String getContent() {
		return content;
	}
	public void setContent(String s) {
    	content = s;
    }
	
	public long getMessageId() {
		return messageId;
	}
	public void setMessageId(long msgid) {
    	messageId = msgid;
    }
	
	public long getToUserId() {
		return toUserId;
	}
	public void setToUserId(long touserid) {
    	toUserId = touserid;
    }
	
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userid) {
    	userId = userid;
    }
	
	public Date getTime() {
		return time;
	}
	public void setTime(Date time_) {
    	time = time_;
    }
	
	public int getBehaviorType() {
		return behaviorType;
	}
	public void setBehaviorType(int behaviortype) {
    	behaviorType = behaviortype;
    }
	
	public int getContentType() {
		return contentType;
	}
	public void setContentType(int contentype) {
		contentType = contentype;
    }
}
