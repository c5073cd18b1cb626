package com.sollelix.sollelix.net;

import com.a.c.a.h;
import com.a.c.a.n;
import com.a.c.m;
import com.a.c.o;
import com.a.c.v;
import com.a.c.w;
import com.a.c.x;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request whose response body is parsed into a JSONArray. Headers come from setCookie and
 * setUserAgent.
 */
public class JsonArrayRequest extends n{
	/**
	 * One map per request. Calling a setter again replaces the earlier value for that header.
	 */
	private Map<String, String> headers = new HashMap<String, String>(1);
	/**
	 * Nothing assigns this field, so n() returns null.
	 */
	private Map<String, String> params;
	
	public JsonArrayRequest(int method, String url, x listener, w errorListener){
		super(method, url, null, listener, errorListener);
	}

	// Parses the response body as a JSON array
	@Override
    protected v a(m response) {
        try {
        	if (response == null) return null;
        	
            // A charset name that Java does not recognise ends in the UnsupportedEncodingException
            // branch.
            String jsonString = new String(response.b,
                    h.a(response.c));
            // A body that is a JSON object rather than an array throws JSONException.
            return v.a(new JSONArray(jsonString), h.a(response));
        } catch (UnsupportedEncodingException e) {
            return v.a(new o(e));
        } catch (JSONException je) {
            return v.a(new o(je));
        }
    }
    public void setCookie(String cookie){
    	headers.put("Cookie", cookie);
    }
    
    public void setUserAgent(String userAgent){
    	headers.put("User-Agent", userAgent);
    }
    // Request headers
    @Override
    public Map<String, String> i() {
        return headers;
    }
    // Request parameters
    @Override
    protected Map<String, String> n() {
        return params;
    }
    
}
