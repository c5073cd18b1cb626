/*
 * Holds a show's media, read from a JSON object: its id, photo URL and recording URL. Each key is
 * copied only when present and not JSON null. Unlike Post, the URLs are stored as given, with no
 * trailing "$" removed.
 */
package com.sollelix.sollelix.model;

import org.json.JSONObject;

/**
 * 功能:身体秀媒体对象
 */

public class ShowMedia extends JsonModel {
    private long bodyShowId;//long     身体秀真实存储id
    private String photoUrl;//string  身体秀 照片
    private String recordingUrl;//string  身体秀 录音

    public long getBodyShowId() {
        return bodyShowId;
    }

    public void setBodyShowId(long bodyShowId) {
        this.bodyShowId = bodyShowId;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setRecordingUrl(String recordingUrl) {
        this.recordingUrl = recordingUrl;
    }

    public String getRecordingUrl() {
        return recordingUrl;
    }

    public ShowMedia(JSONObject jo) {
        super(jo);

        // A null object leaves the id at 0 and both URLs null.
        if (jo == null) return;
        if (!jo.isNull(JsonKey.BODYSHOWID.toString()))//身体秀id
            setBodyShowId(jo.optLong(JsonKey.BODYSHOWID.toString()));

        if (!jo.isNull(JsonKey.PHOTOURL.toString())) {    //string 照片
            setPhotoUrl(jo.optString(JsonKey.PHOTOURL.toString()));
        }

        if (!jo.isNull(JsonKey.RECORDINGURL.toString())) {//音频
            setRecordingUrl(jo.optString(JsonKey.RECORDINGURL.toString()));
        }
    }
}
