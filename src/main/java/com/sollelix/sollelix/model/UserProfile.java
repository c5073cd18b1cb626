/*
 * Holds one user's profile, built from a JSON object: id, icon URL, name, gender, age, VIP level,
 * area, last active time, height as an int and as text, weight, a request time, a read flag and a
 * flagged flag. The constructor passes the object to JsonModel and copies each key only when
 * present and not JSON null. Both dates go through DateUtils.parseDate and the read flag through
 * optBoolean. flagged is never read from JSON and changes only through setFlagged.
 */
package com.sollelix.sollelix.model;

import java.util.Date;

import org.json.JSONObject;

import com.sollelix.sollelix.util.DateUtils;

/**
 * 功能:用户对象
 */

public class UserProfile extends JsonModel {
    private long userId;    //long   User的Id
    private String iconUrl;    //string 用户头像
    private String name;    //string 用户昵称
    /**
     * gender is a bare int; this class gives no meaning to its values.
     */
    private int gender;            //int    性别
    private int age;            //int    年龄
    private int vipLevel;        //int    Vip等级
    private String area;        //string 用户地区
    private Date lastActiveTime;    //string 用户最后活跃时间
    private boolean isRead = false;
    private boolean flagged = false;
    private int height;//身高 int        cm
    private String heightFt;//英尺 string int  字母形式表示的 身高
    private int weight;//体重 int       kg
    /**
     * Filled from the TIME key, separately from lastActiveTime.
     */
    private Date time;//请求更新时间 date

    public void setAge(int age) {
        this.age = age;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLastActiveTime(Date lastActiveTime) {
        this.lastActiveTime = lastActiveTime;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeightFt(String heightFt) {
        this.heightFt = heightFt;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isRead() {
        return isRead;
    }

    public Date getLastActiveTime() {
        return lastActiveTime;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getAge() {
        return age;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getArea() {
        return area;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public String getHeightFt() {
        return heightFt;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public long getUserId() {
        return userId;
    }

    public int getWeight() {
        return weight;
    }

    public Date getTime() {
        return time;
    }

    public UserProfile(JSONObject jo) {
        super(jo);
        // A null object leaves the numbers at 0, the references null and both flags false.
        if (jo == null) return;
        if (!jo.isNull(JsonKey.AGE.toString()))//int 年龄
            setAge(jo.optInt(JsonKey.AGE.toString()));

        if (!jo.isNull(JsonKey.AREA.toString()))//地区
            setArea(jo.optString(JsonKey.AREA.toString()));

        if (!jo.isNull(JsonKey.GENDER.toString()))//int 性别
            setGender(jo.optInt(JsonKey.GENDER.toString()));

        if (!jo.isNull(JsonKey.HEIGHT.toString()))//int 身高
            setHeight(jo.optInt(JsonKey.HEIGHT.toString()));

        // heightFt is read as a string, so a numeric value such as 5 is stored as "5".
        if (!jo.isNull(JsonKey.HEIGHTFT.toString()))//int  字母形式表示的 身高
            setHeightFt(jo.optString(JsonKey.HEIGHTFT.toString()));

        if (!jo.isNull(JsonKey.ICONURL.toString()))//string 头像
            setIconUrl(jo.optString(JsonKey.ICONURL.toString()));

        if (!jo.isNull(JsonKey.LASTACTIVETIME.toString())) //string 用户最后活跃时间
            setLastActiveTime(DateUtils.parseDate(jo.optString(JsonKey.LASTACTIVETIME.toString())));

        if (!jo.isNull(JsonKey.NAME.toString()))//姓名
            setName(jo.optString(JsonKey.NAME.toString()));

        // userId is read with optLong, so ids beyond int range are kept intact; the other numbers
        // use optInt.
        if (!jo.isNull(JsonKey.USERID.toString()))
            setUserId(jo.optLong(JsonKey.USERID.toString()));

        if (!jo.isNull(JsonKey.VIPLEVEL.toString())) //int Vip等级
            setVipLevel(jo.optInt(JsonKey.VIPLEVEL.toString()));

        if (!jo.isNull(JsonKey.WEIGHT.toString()))//体重
            setWeight(jo.optInt(JsonKey.WEIGHT.toString()));

        if (!jo.isNull(JsonKey.TIME.toString())) //请求更新时间
            setTime(DateUtils.parseDate(jo.optString(JsonKey.TIME.toString())));

        // optBoolean accepts booleans and the strings "true" or "false" in any case; anything else
        // gives false.
        if (!jo.isNull(JsonKey.ISREAD.toString())) //request 是否已阅读
            setRead(jo.optBoolean(JsonKey.ISREAD.toString()));
    }

}
