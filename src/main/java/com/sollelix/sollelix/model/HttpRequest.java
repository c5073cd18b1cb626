/*
 * Describes one HTTP request (owning objectId, URL, method, headers) read from a JSON object.
 * Scalar keys are copied only when present and not JSON null. The headers object is flattened into
 * a map from header name to string value.
 */
package com.sollelix.sollelix.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * 功能:http 请求描述(objectId、url、method、headers)
 */
public class HttpRequest extends JsonModel {
    private String objectId;            //所属 class 的 objectId
    private String url;                 //这个 request 对应的 http url
    private String method;              //这个 request 对应的 http method
    /**
     * Starts empty and is never reassigned in this class, so getHeaders always returns the same
     * live map.
     */
    private Map headers = new HashMap();    //这个 request 可能用到的 http headers

    public HttpRequest(JSONObject jo) {

        super(jo);

        if (jo == null) return;
        if (!jo.isNull(JsonKey.OBJECTID.toString()))
            setObjectId(jo.optString(JsonKey.OBJECTID.toString()));

        if (!jo.isNull(JsonKey.URL.toString()))
            this.setUrl(jo.optString(JsonKey.URL.toString()));

        if (!jo.isNull(JsonKey.METHOD.toString()))
            this.setMethod(jo.optString(JsonKey.METHOD.toString()));

        if (!jo.isNull(JsonKey.HEADERS.toString()))

            this.setHeaders(jo.optJSONObject(JsonKey.HEADERS.toString()));

    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setHeaders(JSONObject headers) {
        // Clearing first makes each call replace the old headers rather than merge with them. A
        // null argument leaves the map empty.
        this.headers.clear();

        if (headers != null) {
            Iterator it = headers.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // optString turns each value into a string, e.g. the number 30 becomes "30".
                this.headers.put(key, headers.optString(key));
            }
        }

    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return this.method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map getHeaders() {
        return this.headers;
    }
}
