package com.sollelix.sollelix.net;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import com.a.c.m;
import com.a.c.o;
import com.a.c.v;
import com.a.c.w;
import com.a.c.x;
import com.a.c.a.h;
import com.a.c.a.n;

/**
 * JSON request that copies the first Set-Cookie header value into the parsed body under the key
 * "Cookie".
 */
public class CookieRequest extends n {
	private Map<String, String> headers;
	public String cookie;
	private String rawHeaders;

	private Map<String, String> requestHeaders = new HashMap<String, String>(1);

	public CookieRequest(int type, String url, x<JSONObject> next, w err) {
		super(type, url, null,
				next, err);
	}
	
	@Override
	protected Map<String, String> n() {
        return headers;
	}
	
	@Override
	protected v<JSONObject> a(m response) { 
		  
		v<JSONObject> vresponse = null;
		if (response == null)
		    return vresponse;
		try {
		    String json = new String(response.b, h.a(response.c));
		    // The cookie is searched for in the header map's toString form, not in the individual
		    // header entries.
		    rawHeaders = response.c.toString();
		    Log.w("LOG", "get headers in parseNetworkResponse");
		    // Tries the capitalised header name first and the lower-case form only if that finds
		    // nothing; the match is non-greedy up to the first ';'.
		    Pattern cu = Pattern.compile("Set-Cookie.*?;");
            Matcher mc = cu.matcher(rawHeaders);
            if(mc.find()) {
            	cookie = mc.group();
            	Log.w("LOG", "cookie from server received");
            }
            else {
            	Pattern cu2 = Pattern.compile("set-cookie.*?;");
                Matcher mc2 = cu2.matcher(rawHeaders);
                if(mc2.find()) {
                	cookie = mc2.group();
                	Log.w("LOG", "cookie from server received");
                }
            }
		    JSONObject response2 = new JSONObject(json); 
		    // The cookie field persists on this instance, so reuse after a first match keeps the
		    // old value.
		    if (cookie != null) {
			    // drop the 11-character header name prefix and the trailing ';'
			    cookie = cookie.substring(11, cookie.length() - 1);
			    response2.put("Cookie", cookie);     
		    }

		    vresponse = v.a(response2, h.a(response));  
		    
		} catch (UnsupportedEncodingException e) {
		    // Both encoding and JSON failures become an error response rather than an exception.
		    vresponse = v.a(new o(e));  
		} catch (JSONException je) {
		    vresponse = v.a(new o(je));
		}
		
		return vresponse;
	}
	
	public void setUserAgent(String ua) {
	  requestHeaders.put("User-Agent", ua);
	}
	  
	@Override
	public Map<String, String> i() {
		// Prints every request header to stdout, including the User-Agent.
		for(java.util.Map.Entry<String, String> entry : requestHeaders.entrySet()) {
		    System.out.println("key= " + entry.getKey() + " and value= "
		            + entry.getValue());
		}
		return requestHeaders;
	}
}
