package com.sollelix.sollelix.net;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonRequest;
import com.sollelix.sollelix.operation.CookieStore;

import java.util.List;
import java.util.Map;

import us.fh.dating.R;

/**
 * The request layer: each method builds its url with the endpoints, queues a request on the
 * RequestManager's queue and hands the reply to the callback through its listener pair.
 */
public class ApiClient {

	private final ApiEndpoints endpoints;

	public ApiClient(ApiEndpoints endpoints) {
		this.endpoints = endpoints;
	}

	/**
	 * Shared error handling: tells the user that the request failed.
	 */
	public static void handleRequestError(VolleyError error, Context context) {
		int message = R.string.request_error;
		if (error instanceof NoConnectionError || error instanceof TimeoutError) {
			message = R.string.network_error;
		}
		Toast.makeText(context, context.getResources().getString(message), Toast.LENGTH_SHORT).show();
	}

	// Sends the stored session cookie and queues the request
	private void queue(JsonRequest request, Context context) {
		String cookie = CookieStore.getCookie(context);
		if (request instanceof JsonObjectRequest) {
			((JsonObjectRequest) request).setCookie(cookie);
		} else if (request instanceof JsonArrayRequest) {
			((JsonArrayRequest) request).setCookie(cookie);
		}
		RequestManager.getInstance().getRequestQueue().add(request);
	}

	private void getObject(String url, Context context, Response.Listener listener, Response.ErrorListener errorListener) {
		queue(new JsonObjectRequest(Request.Method.GET, url, listener, errorListener), context);
	}

	private void getArray(String url, Context context, Response.Listener listener, Response.ErrorListener errorListener) {
		queue(new JsonArrayRequest(Request.Method.GET, url, listener, errorListener), context);
	}

	/** VIP price lists by level. */
	public void sendRequest(Map params, Context context, MapCallback callback) {
		getObject(endpoints.priceUrl(), context,
				new UserMapResultHandler(this, callback), new MapErrorHandler(this, callback, context));
	}

	/** The user's charm, coins and VIP level. */
	public void sendRequest(Map params, Context context, ProgressCallback callback) {
		getObject(endpoints.myVipInfoUrl(), context,
				new VipInfoResultHandler(this, callback), new ProgressErrorHandler(this, callback, context));
	}

	/** Asks the server for an order (payload and token) for a product. */
	public void sendRequest(Map params, Context context, AccountCallback callback) {
		getObject(endpoints.getIabOrderUrl(params), context,
				new LogResponseListener(this, callback), new LogFailureListener(this, callback, context));
	}

	/** Hands a purchase to the server to verify. */
	public void sendRequest(Map params, Context context, ErrorDetailCallback callback) {
		getObject(endpoints.iabBuyProductUrl(params), context,
				new NoticeResponseListener(this, callback), new NoticeFailureListener(this, callback, context));
	}

	/** Likes a user. */
	public void sendLike(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.heartMoveUrl(params), context,
				new StatusMessageResponseParser(this, callback), new StatusMessageErrorListener(this, callback, context));
	}

	/** The cards of users to like. */
	public void requestLikeList(Map params, Context context, ReplyListCallback callback) {
		getArray(endpoints.heartMoveListUrl(params), context,
				new ReplyListResponseListener(callback), new ReplyListErrorListener(callback, context));
	}

	/** Nearby posts and users around the given location. */
	public void loadNearby(Map params, Context context, HomeDataCallback callback) {
		getObject(endpoints.homeUrl(params), context,
				new HomeDataResponseParser(this, callback), new HomeDataErrorListener(this, callback, context));
	}

	/** Stores the search filter and answers the nearby posts and users that match it. */
	public void filterNearby(Map params, Context context, HomeDataCallback callback) {
		getObject(endpoints.setSearchFilterUrl(params), context,
				new HomeDataResponseListener(callback), new HomeDataErrorHandler(this, callback, context));
	}

	/** Profiles of the chat partners, one map of ids each. */
	public void loadChatUserInfos(List params, Context context, PhotoListCallback callback) {
		getArray(endpoints.chatUserInfosUrl(params), context,
				new PhotoListResponseParser(this, callback), new PhotoListErrorListener(this, callback, context));
	}

	/** The messages received after the given message id. */
	public void fetchMessages(Map params, Context context, CityListCallback callback) {
		getArray(endpoints.myReceivedUrl(params), context,
				new CityListResponseParser(this, callback), new CityListErrorListener(this, callback, context));
	}

	/** Deletes one of the user's posts. */
	public void deleteBodyShow(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.deleteBodyShowUrl(params), context,
				new StatusMessageResponseParser2(this, callback), new StatusMessageErrorListener2(this, callback, context));
	}

	// --- account ---

	// --- profile entry ---

	// --- main screen and messages ---

	// --- chat ---

	// --- user space and own profile ---

	// --- posts and shows ---

	// --- gifts, coins, VIP and settings ---
	/** The gifts that can be sent. */
	public void loadGiftList(Map params, Context context, NoticeListCallback callback) {
		getArray(endpoints.giftListUrl(params), context,
				new NoticeListResponseListener(callback), new NoticeListErrorListener(callback, context));
	}

	/** Sends a gift to a user, paid in coins. */
	public void giveGiftToUser(Map params, Context context, StatusCallback callback) {
		getObject(endpoints.giveToUserUrl(params), context,
				new StatusResponseListener(callback), new StatusErrorListener(callback, context));
	}

	/** Sends a gift to a post, paid in coins. */
	public void giveGiftToBodyShow(Map params, Context context, StatusCallback callback) {
		getObject(endpoints.giveToBodyShowUrl(params), context,
				new StatusResponseListenerAlt(callback), new StatusErrorListenerAlt(callback, context));
	}

	/** The gifts the logged-in user received. */
	public void loadMyReceivedGifts(Map params, Context context, InterestListCallback callback) {
		getArray(endpoints.giftMyReceivedUrl(params), context,
				new InterestListResponseHandler(this, callback), new InterestListErrorHandler(this, callback, context));
	}

	/** The gifts a user received. */
	public void loadUserReceivedGifts(Map params, Context context, InterestListCallback callback) {
		getArray(endpoints.userReceivedUrl(params), context,
				new InterestListResponseListener(callback), new InterestListErrorListener(callback, context));
	}

	/** The gifts a post received. */
	public void loadBodyShowReceivedGifts(Map params, Context context, InterestListCallback callback) {
		getArray(endpoints.bodyShowReceivedUrl(params), context,
				new InterestListResponseListenerAlt(callback), new InterestListErrorListenerAlt(callback, context));
	}

	/** The coin packs for sale. */
	public void loadCoinsPriceList(Context context, GiftListCallback callback) {
		getArray(endpoints.coinsPriceListUrl(), context,
				new GiftListResponseHandler(this, callback), new GiftListErrorHandler(this, callback, context));
	}

	/** Changes the password; the old one must match. */
	public void modifyPassword(Map params, Context context, ResultCallback callback) {
		getObject(endpoints.modifyPasswordUrl(params), context,
				new StatusResultHandler(this, callback), new ResultErrorHandlerB(this, callback, context));
	}

	/** Ends the session. */
	public void logout(Context context, StatusMessageCallback callback) {
		getObject(endpoints.logoutUrl(), context,
				new StatusMessageResponseParser4(this, callback), new StatusMessageErrorListener4(this, callback, context));
	}
}
