/*
 * Holds one comment (author id, name, avatar, text and time), either built from a JSON object or
 * left empty by the no-argument constructor, which passes null to JsonModel. Each key is copied
 * only when present and not JSON null. The comment time string goes through DateUtils.parseDate.
 * clone gives a shallow copy, so the copy shares the same Date and String objects with the
 * original.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

/**
 * 功能:动态评论对象
 */
public class Comment extends JsonModel implements Cloneable {
    private long userId;//long      评论者的 ID
    private String userName;//String
    private String headIcon;//string    发表者头像url
    private String content;//string    评论的内容
    private Date commentTime;

    /**
     * Gives an empty comment whose fields are filled through the setters.
     */
    public Comment() {
        super(null);
    }

    public Comment(JSONObject jo) {
        super(jo);
        // A null object leaves every field at its default: 0 for the id and null for the rest.
        if (jo == null) return;

        if (!jo.isNull(JsonKey.CONTENT.toString()))//内容
            setContent(jo.optString(JsonKey.CONTENT.toString()));

        if (!jo.isNull(JsonKey.USERID.toString()))//user的ID
            setUserId(jo.optLong(JsonKey.USERID.toString()));

        if (!jo.isNull(JsonKey.USERNAME.toString()))//user的username
            setUserName(jo.optString(JsonKey.USERNAME.toString()));

        if (!jo.isNull(JsonKey.HEADICON.toString()))
            setHeadIcon(jo.optString(JsonKey.HEADICON.toString()));
        if (!jo.isNull(JsonKey.COMMMENTTIME.toString())) //string 评论时间
            setCommentTime(DateUtils.parseDate(jo.optString(JsonKey.COMMMENTTIME.toString())));
    }

    public Date getCommentTime() {
        return commentTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCommentTime(Date commentTime) {
        this.commentTime = commentTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public Object clone() {
        //浅复制
        Comment comment = null;

        try {
            comment = (Comment) super.clone();
        } catch (CloneNotSupportedException e) {
            // If this exception is thrown, the trace is printed and clone returns null, so callers
            // get no copy.
            e.printStackTrace();
        }

        return comment;
    }

    public String getContent() {
        return content;
    }
}
