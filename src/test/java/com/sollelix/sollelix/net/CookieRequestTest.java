/*
 * Calls CookieRequest.parseNetworkResponse on hand-made replies, with no server or looper, to
 * check how it turns a body and its headers into a JSON result. A Set-Cookie header ends up in the
 * parsed object under "Cookie", and a body that is not JSON gives a ParseError.
 */
package com.sollelix.sollelix.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CookieRequestTest {

    /**
     * A 200 reply with the body in UTF-8 and notModified false.
     */
    private static NetworkResponse reply(String body, Map<String, String> headers) {
        return new NetworkResponse(200, body.getBytes(StandardCharsets.UTF_8), headers, false);
    }

    @Test
    public void sessionCookieIsCopiedIntoTheParsedBody() throws Exception {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Set-Cookie", "session=abc123; Path=/");
        CookieRequest request = new CookieRequest(Request.Method.GET, "http://127.0.0.1/UserV2/Login2", null, null);

        Response<JSONObject> parsed = request.parseNetworkResponse(reply("{\"status\":1}", headers));

        assertTrue(parsed.isSuccess());
        // Only the name=value part reaches the result: "session=abc123; Path=/" becomes
        // "session=abc123", beside the body's own status.
        assertEquals("session=abc123", parsed.result.getString("Cookie"));
        assertEquals(1, parsed.result.getInt("status"));
    }

    @Test
    public void replyThatIsNotJsonBecomesAParseError() {
        CookieRequest request = new CookieRequest(Request.Method.GET, "http://127.0.0.1/UserV2/Login2", null, null);

        Response<JSONObject> parsed = request.parseNetworkResponse(reply("<html>", new HashMap<String, String>()));

        assertFalse(parsed.isSuccess());
        assertTrue(parsed.error instanceof ParseError);
    }
}
