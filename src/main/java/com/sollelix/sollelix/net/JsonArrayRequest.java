/*
 * Volley request that sends no body, attaches the headers set on it and parses the reply body as a
 * JSONArray. Success and failure go to the listener and error listener given to the constructor;
 * array listeners in this package cast their input to JSONArray.
 */
package com.sollelix.sollelix.net;

import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonArrayRequest extends JsonRequest{
	/**
	 * Handed to Volley as-is by getHeaders, so setCookie and setUserAgent must be called before
	 * the request is queued to take effect.
	 */
	private Map<String, String> headers = new HashMap<String, String>(1);
	private Map<String, String> params;
	
	public JsonArrayRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener){
		// The null argument is the request body, so only the URL and headers carry data.
		super(method, url, null, listener, errorListener);
	}

	// Parses the response body as a JSON array
	@Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
        	// A null response yields no Response at all, not an error.
        	if (response == null) return null;
        	
            // Decodes the raw bytes with the charset named in the response headers, as found by
            // HttpHeaderParser.parseCharset.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            // The parsed array goes to the success listener, with cache entry data taken from the
            // response headers.
            return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failure types become a ParseError, which Volley routes to the error listener.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
    public void setCookie(String cookie){
    	// Calling it again replaces the earlier value, since the map holds one entry per header
    	// name.
    	headers.put("Cookie", cookie);
    }
    
    public void setUserAgent(String userAgent){
    	headers.put("User-Agent", userAgent);
    }
    // Request headers
    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
    // Request parameters
    @Override
    protected Map<String, String> getParams() {
        return params;
    }
    
}
