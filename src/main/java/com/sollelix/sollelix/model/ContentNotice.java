/*
 * Builds a notice record (content, user name, time) from one JSON object. Each key is copied only
 * when it is present and non-null. clone gives a shallow copy.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

public class ContentNotice extends JsonModel implements Cloneable {

	private String content;
	private String username;
	private Date time;

	public ContentNotice() {
		super(null);
	}

	public ContentNotice(JSONObject json) {
		super(json);
		// With a null object every field stays null.
		if (json != null) {
			if (!json.isNull(JsonKey.CONTENT.toString())) {
				setContent(json.optString(JsonKey.CONTENT.toString()));
			}
			if (!json.isNull(JsonKey.USERNAME.toString())) {
				setUsername(json.optString(JsonKey.USERNAME.toString()));
			}
			if (!json.isNull(JsonKey.TIME.toString())) {
				// Time is read as a string and passed to DateUtils.parseDate.
				setTime(DateUtils.parseDate(json.optString(JsonKey.TIME.toString())));
			}
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getTime() {
		return time;
	}

	@Override
	public Object clone() {
		// Shallow copy: the clone shares the same Date and the same raw JSON object as the
		// original, so changing one's Date changes both.
		ContentNotice o = null;
		try {
			o = (ContentNotice) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}
}
