/*
 * Holds one task read from JSON: id, title, description, coins, status and two progress counts.
 * Each key is copied only when present and not JSON null. Both progress values default to 0, so a
 * missing key reads as no progress.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

/**
 * 任务
 */

public class Task extends JsonModel {

    private int coins;

    private String description;

    private String title;

    private int id;

    private int myProgress=0;

    private int status;

    /**
     * totalProgress and myProgress are stored separately; nothing here checks that myProgress
     * stays at or below totalProgress.
     */
    private int totalProgress=0;

    public Task(JSONObject jo) {
        super(jo);

        // A null object leaves every field at its default, with both progress values at 0.
        if (jo == null) return;
        if (!jo.isNull(JsonKey.DESCRIPTION.toString()))
            this.setDescription(jo.optString(JsonKey.DESCRIPTION.toString()));

        if (!jo.isNull(JsonKey.TITLE.toString()))
            this.setTitle(jo.optString(JsonKey.TITLE.toString()));

        if (!jo.isNull(JsonKey.COINS.toString()))
            this.setCoins(jo.optInt(JsonKey.COINS.toString()));

        if (!jo.isNull(JsonKey.ID.toString()))
            this.setId(jo.optInt(JsonKey.ID.toString()));

        // optInt yields 0 for a value that is neither a number nor a numeric string, e.g. "abc"
        // gives 0 and "5" gives 5.
        if (!jo.isNull(JsonKey.MYPROGRESS.toString()))

            this.setMyProgress(jo.optInt(JsonKey.MYPROGRESS.toString()));

        if (!jo.isNull(JsonKey.Status.toString()))
            this.setStatus(jo.optInt(JsonKey.Status.toString()));

        if (!jo.isNull(JsonKey.TOTALPROGRESS.toString()))
            this.setTotalProgress(jo.optInt(JsonKey.TOTALPROGRESS.toString()));
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMyProgress() {
        return myProgress;
    }

    public void setMyProgress(int myProgress) {
        this.myProgress = myProgress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(int totalProgress) {
        this.totalProgress = totalProgress;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
