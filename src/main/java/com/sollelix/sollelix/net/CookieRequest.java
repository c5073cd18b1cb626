/*
 * Sends a Volley JSON request with no body and turns the reply into a JSONObject, copying the
 * first cookie found in the response headers into that object under "Cookie". parseNetworkResponse
 * keeps the matched cookie in the public cookie field, and getHeaders supplies whatever
 * setUserAgent stored.
 */
package com.sollelix.sollelix.net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

public class CookieRequest extends JsonRequest {
	private Map<String, String> headers;
	public String cookie;
	private String rawHeaders;

	/**
	 * Holds the outgoing headers. setUserAgent is the only method here that fills it, so without
	 * that call the request adds no headers of its own.
	 */
	private Map<String, String> requestHeaders = new HashMap<String, String>(1);

	public CookieRequest(int type, String url, Response.Listener<JSONObject> next, Response.ErrorListener err) {
		super(type, url, null,
				next, err);
	}
	
	@Override
	protected Map<String, String> getParams() {
        return headers;
	}
	
	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) { 
		  
		Response<JSONObject> vresponse = null;
		// A null response yields a null result, not an error.
		if (response == null)
		    return vresponse;
		try {
		    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		    // The patterns below run over the header map's toString form, where each entry reads
		    // as name=value.
		    rawHeaders = response.headers.toString();
		    Log.w("LOG", "get headers in parseNetworkResponse");
		    // Matches from the header name to the first ';'. For example, "Set-Cookie=sid=abc;
		    // Path=/" gives "Set-Cookie=sid=abc;", which the body step then trims to "sid=abc".
		    Pattern cu = Pattern.compile("Set-Cookie.*?;");
            Matcher mc = cu.matcher(rawHeaders);
            if(mc.find()) {
            	cookie = mc.group();
            	Log.w("LOG", "cookie from server received");
            }
            else {
            	// The pattern is case-sensitive, so this lowercase form is tried only when the
            	// capitalised name is absent.
            	Pattern cu2 = Pattern.compile("set-cookie.*?;");
                Matcher mc2 = cu2.matcher(rawHeaders);
                if(mc2.find()) {
                	cookie = mc2.group();
                	Log.w("LOG", "cookie from server received");
                }
            }
		    JSONObject response2 = new JSONObject(json); 
		    // The cookie field persists on this instance, so reuse after a first match keeps the
		    // old value; it is trimmed for the body only, so a second parse trims it the same way.
		    if (cookie != null) {
			    // drop the 11-character header name prefix and the trailing ';'
			    response2.put("Cookie", cookie.substring(11, cookie.length() - 1));     
		    }

		    vresponse = Response.success(response2, HttpHeaderParser.parseCacheHeaders(response));  
		    
		} catch (UnsupportedEncodingException e) {
		    vresponse = Response.error(new ParseError(e));  
		} catch (JSONException je) {
		    vresponse = Response.error(new ParseError(je));
		}
		
		return vresponse;
	}
	
	public void setUserAgent(String ua) {
	  requestHeaders.put("User-Agent", ua);
	}
	  
	@Override
	public Map<String, String> getHeaders() {
		// Prints each header to standard output before returning the map.
		for(java.util.Map.Entry<String, String> entry : requestHeaders.entrySet()) {
		    System.out.println("key= " + entry.getKey() + " and value= "
		            + entry.getValue());
		}
		return requestHeaders;
	}
}
