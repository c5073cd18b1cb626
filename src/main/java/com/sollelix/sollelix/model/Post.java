/*
 * Holds one post: its show id, photo and recording URLs, title, content, gift data, love and
 * comment counts, author and publish time. It is built from JSON or left empty by the no-argument
 * constructor. The JSON constructor copies each key only when present and not JSON null, and drops
 * one trailing "$" from the photo and recording URLs. It turns the gift URL array into a list
 * through JsonUtils.parseStrings and parses the publish time with DateUtils.parseDate. clone makes
 * a shallow copy, so the copy shares giftUrls and publishTime with the original.
 */
package com.sollelix.sollelix.model;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

/**
 * 功能:动态对象
 */
public class Post extends JsonModel implements Cloneable {
    private long bodyShowId;//long      身体秀真实存储id
    private String photoUrl;//string    身体秀图片地址
    /**
     * Left null when the JSON has no gift URL array, so getGiftUrls can return null.
     */
    private ArrayList giftUrls;//array   收到的礼物
    private String recordingUrl;//string    身体秀音频地址
    private String title;//string    帖子的标题
    private String content;//string    发表内容
    private int giftCount;//int      收到的礼物的数量
    private int loveCount;//int      点赞数
    private String giftUrl;//string  礼物图片URLs
    private int commentsCount;//int      评论数
    private String userName;//string    发表者名字
    private Date publishTime;//date     发表时间
    private long userId;
    private String headIcon;

    /**
     * status starts at 0 and is not read from JSON; only setStatus changes it.
     */
    private int status = 0;

    /**
     * Empty post to be filled through the setters; every field keeps its default and status is 0.
     */
    public Post() {
        super(null);
    }

    /**
     * Declares JSONException, so callers must catch or declare it.
     */
    public Post(JSONObject jo) throws JSONException {

        super(jo);
        // A null object leaves every field at its default.
        if (jo == null) return;

        if (!jo.isNull(JsonKey.BODYSHOWID.toString()))
            setBodyShowId(jo.optLong(JsonKey.BODYSHOWID.toString()));

        if (!jo.isNull(JsonKey.PHOTOURL.toString())) {    //string 照片
            String temp = jo.optString(JsonKey.PHOTOURL.toString());
            // Only one trailing "$" is dropped: "a.jpg$" becomes "a.jpg", "a.jpg$$" becomes
            // "a.jpg$", and a URL without one is kept as is.
            if (temp.endsWith("$")) {
                temp = temp.substring(0, temp.length() - 1);
            }
            setPhotoUrl(temp);
        }

        if (!jo.isNull(JsonKey.RECORDINGURL.toString())) {//音频
            String temp = jo.optString(JsonKey.RECORDINGURL.toString());
            // The same single-"$" trim as for the photo URL.
            if (temp.endsWith("$")) {
                temp = temp.substring(0, temp.length() - 1);
            }
            setRecordingUrl(temp);
        }

        if (!jo.isNull(JsonKey.COMMMENTSCOUNT.toString()))
            setCommentsCount(jo.optInt(JsonKey.COMMMENTSCOUNT.toString()));

        if (!jo.isNull(JsonKey.CONTENT.toString()))//内容
            setContent(jo.optString(JsonKey.CONTENT.toString()));

        if (!jo.isNull(JsonKey.GIFTCOUNT.toString()))//收到的礼物
            setGiftCount(jo.optInt(JsonKey.GIFTCOUNT.toString()));

        if (!jo.isNull(JsonKey.GIFTURL.toString()))
            setGiftUrl(jo.optString(JsonKey.GIFTURL.toString()));

        if (!jo.isNull(JsonKey.GIFTURLS.toString())) {
            // optJSONArray returns null when the value is not an array, and that null is what
            // parseStrings receives.
            setGiftUrls(JsonUtils.parseStrings(jo.optJSONArray(JsonKey.GIFTURLS.toString())));
        }

        if (!jo.isNull(JsonKey.LOVECOUNT.toString()))
            setLoveCount(jo.optInt(JsonKey.LOVECOUNT.toString()));

        if (!jo.isNull(JsonKey.PUBLISHTIME.toString())) //string 发表时间
            setPublishTime(DateUtils.parseDate(jo.optString(JsonKey.PUBLISHTIME.toString())));

        if (!jo.isNull(JsonKey.TITLE.toString()))//标题
            setTitle(jo.optString(JsonKey.TITLE.toString()));

        if (!jo.isNull(JsonKey.USERID.toString()))
            setUserId(jo.optLong(JsonKey.USERID.toString()));

        if (!jo.isNull(JsonKey.HEADICON.toString()))
            setHeadIcon(jo.optString(JsonKey.HEADICON.toString()));

        if (!jo.isNull(JsonKey.USERNAME.toString()))//发表者
            setUserName(jo.optString(JsonKey.USERNAME.toString()));
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftUrls(ArrayList giftUrls) {
        this.giftUrls = giftUrls;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBodyShowId(long bodyShowId) {
        this.bodyShowId = bodyShowId;
    }

    public long getBodyShowId() {
        return bodyShowId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLoveCount() {
        return loveCount;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public long getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public ArrayList getGiftUrls() {
        return giftUrls;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    @Override
    public Object clone() {
        //浅复制
        Post post = null;

        try {
            post = (Post) super.clone();
        } catch (CloneNotSupportedException e) {
            // If this exception is thrown, the trace is printed and clone returns null.
            e.printStackTrace();
        }

        return post;
    }
}
