/*
 * Holds a show record read from a JSON object: ids and icon URLs for the boy and girl sides, a
 * title, a story, a score, a comment count and a time. The constructor copies each key only when
 * it is present and non-null, leaving 0 or null otherwise. clone gives a shallow copy.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

public class LoveShow extends JsonModel implements Cloneable {
	/**
	 * id comes from "Id" and loveShowId from "LoveShowId". They are separate values, and only
	 * loveShowId has a getter.
	 */
	private int id;
	private int commentCount;
	private int loveScore;
	/**
	 * The three ids are longs read with optLong, so values beyond int range survive; commentCount,
	 * id and loveScore are read with optInt.
	 */
	private long boyId;
	private long girlId;
	private long loveShowId;
	private String title;
	private String story;
	private String boyIconUrl;
	private String girlIconUrl;
	private Date time;

	public LoveShow() {
		super(null);
	}

	public LoveShow(JSONObject json) {
		super(json);
		if (json != null) {
			if (!json.isNull(JsonKey.BOYICONURL.toString())) {
				setBoyIconUrl(json.optString(JsonKey.BOYICONURL.toString()));
			}
			if (!json.isNull(JsonKey.GIRLICONURL.toString())) {
				setGirlIconUrl(json.optString(JsonKey.GIRLICONURL.toString()));
			}
			if (!json.isNull(JsonKey.STORY.toString())) {
				setStory(json.optString(JsonKey.STORY.toString()));
			}
			if (!json.isNull(JsonKey.TITLE.toString())) {
				setTitle(json.optString(JsonKey.TITLE.toString()));
			}
			if (!json.isNull(JsonKey.BOYID.toString())) {
				setBoyId(json.optLong(JsonKey.BOYID.toString()));
			}
			if (!json.isNull(JsonKey.GIRLID.toString())) {
				setGirlId(json.optLong(JsonKey.GIRLID.toString()));
			}
			if (!json.isNull(JsonKey.LOVESHOWID.toString())) {
				setLoveShowId(json.optLong(JsonKey.LOVESHOWID.toString()));
			}
			if (!json.isNull(JsonKey.COMMENTCOUNT.toString())) {
				setCommentCount(json.optInt(JsonKey.COMMENTCOUNT.toString()));
			}
			if (!json.isNull(JsonKey.ID.toString())) {
				setId(json.optInt(JsonKey.ID.toString()));
			}
			if (!json.isNull(JsonKey.LOVESCORE.toString())) {
				setLoveScore(json.optInt(JsonKey.LOVESCORE.toString()));
			}
			if (!json.isNull(JsonKey.TIME.toString())) {
				// Time is read as a string and turned into a Date by DateUtils.parseDate; a
				// missing or null Time leaves time null.
				setTime(DateUtils.parseDate(json.optString(JsonKey.TIME.toString())));
			}
		}
	}

	public String getBoyIconUrl() {
		return boyIconUrl;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setBoyId(long boyId) {
		this.boyId = boyId;
	}

	public void setBoyIconUrl(String boyIconUrl) {
		this.boyIconUrl = boyIconUrl;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getGirlIconUrl() {
		return girlIconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setGirlId(long girlId) {
		this.girlId = girlId;
	}

	public void setGirlIconUrl(String girlIconUrl) {
		this.girlIconUrl = girlIconUrl;
	}

	public String getStory() {
		return story;
	}

	public void setLoveScore(int loveScore) {
		this.loveScore = loveScore;
	}

	public void setLoveShowId(long loveShowId) {
		this.loveShowId = loveShowId;
	}

	public void setStory(String story) {
		this.story = story;
	}

	@Override
	public Object clone() {
		// Object.clone copies fields one for one, so the copy shares the Date and the raw JSON
		// object with the original. Since the class implements Cloneable, the catch does not run
		// and null is not returned.
		LoveShow o = null;
		try {
			o = (LoveShow) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getLoveShowId() {
		return loveShowId;
	}

	public int getLoveScore() {
		return loveScore;
	}

	public Date getTime() {
		return time;
	}
	
}
