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

	/**
	 * This is the only instance state. Requests themselves go to the queue of the RequestManager
	 * singleton.
	 */
	private final ApiEndpoints endpoints;

	public ApiClient(ApiEndpoints endpoints) {
		this.endpoints = endpoints;
	}

	/**
	 * Shared error handling: tells the user that the request failed.
	 */
	public static void handleRequestError(VolleyError error, Context context) {
		// Starts with the generic message. Only a missing connection or a timeout gets the network
		// message.
		int message = R.string.request_error;
		if (error instanceof NoConnectionError || error instanceof TimeoutError) {
			message = R.string.network_error;
		}
		// Toast has to be shown from a thread with a Looper, such as the main thread, and the
		// context must be able to resolve both strings.
		Toast.makeText(context, context.getResources().getString(message), Toast.LENGTH_SHORT).show();
	}

	// Sends the stored session cookie and queues the request
	private void queue(JsonRequest request, Context context) {
		// The cookie is read when each request is queued, so a cookie stored after a login applies
		// to every request queued later.
		String cookie = CookieStore.getCookie(context);
		// Only these two request types get the stored cookie. Any other JsonRequest subclass is
		// queued without it.
		if (request instanceof JsonObjectRequest) {
			((JsonObjectRequest) request).setCookie(cookie);
		} else if (request instanceof JsonArrayRequest) {
			((JsonArrayRequest) request).setCookie(cookie);
		}
		// The request runs asynchronously, and this method returns as soon as it is queued. The
		// reply or failure reaches the caller only through the listeners.
		RequestManager.getInstance().getRequestQueue().add(request);
	}

	/**
	 * Always a GET. The parameters reach the server only through the url that the endpoints build.
	 */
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
		// params is not sent, because myVipInfoUrl takes no arguments.
		getObject(endpoints.myVipInfoUrl(), context,
				new VipInfoResultHandler(this, callback), new ProgressErrorHandler(this, callback, context));
	}

	/** Asks the server for an order (payload and token) for a product. */
	public void sendRequest(Map params, Context context, AccountCallback callback) {
		// The same params map and context pass through to the url, while the callback type keeps
		// this overload apart from the purchase check below.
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
		// This handler pair is built without the client, unlike most others here.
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
		// Takes a List rather than a Map, so one request covers several users, and the url is
		// built from every entry.
		getArray(endpoints.chatUserInfosUrl(params), context,
				new PhotoListResponseParser(this, callback), new PhotoListErrorListener(this, callback, context));
	}

	/** The messages received after the given message id. */
	public void fetchMessages(Map params, Context context, ChatMessagesCallback callback) {
		getArray(endpoints.myReceivedUrl(params), context,
				new ReceivedMessagesResponseParser(this, callback), new ReceivedMessagesErrorListener(this, callback, context));
	}

	/** Deletes one of the user's posts. */
	public void deleteBodyShow(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.deleteBodyShowUrl(params), context,
				new DeleteBodyShowResponseParser(this, callback), new DeleteBodyShowErrorListener(this, callback, context));
	}

	// --- account ---

	/** Creates an account; the reply holds its member, password and session cookie. */
	public void register(Map params, Context context, RegisterCallback callback) {
		// The account calls build a CookieRequest directly instead of going through getObject or
		// getArray. They still pass through queue, so the cookie rule there decides whether a
		// stored cookie goes along.
		queue(new CookieRequest(Request.Method.GET, endpoints.registerUrl(params),
				new RegisterResponseListener(callback), new RegisterErrorListener(callback, context)), context);
	}

	/** Logs in with user id and password. */
	public void login(Map params, Context context, PasswordLoginCallback callback) {
		queue(new CookieRequest(Request.Method.GET, endpoints.login2Url(params),
				new PasswordLoginResponseListener(callback), new PasswordLoginErrorListener(callback, context)), context);
	}

	/** Logs in with the account of this device, made on its first use. */
	public void loginDevice(Map params, Context context, DeviceLoginCallback callback) {
		queue(new CookieRequest(Request.Method.GET, endpoints.loginDeviceUrl(params),
				new DeviceLoginResponseListener(this, callback), new DeviceLoginErrorListener(callback, context)), context);
	}

	// --- profile entry ---

	/** Sets profile fields, one map of field and value each; answers the stored profile. */
	public void setProfile(List params, Context context, ResultCallback callback) {
		// Also takes a List, so one call can set several fields at once. StatusResultHandler and
		// ResultErrorHandler are shared with setOrAddObject.
		getObject(endpoints.setProfileUrl(params), context,
				new StatusResultHandler(this, callback), new ResultErrorHandler(this, callback, context));
	}

	// --- main screen and messages ---

	/** A user's profile; the server records the visit for the visited user's visitor list. */
	public void viewProfile(Map params, Context context, UserProfileCallback callback) {
		getObject(endpoints.viewProfileUrl(params), context,
				new ViewProfileResultHandler(this, callback), new ViewProfileErrorHandler(this, callback, context));
	}

	// --- chat ---

	/** The messages between the user and one other user. */
	public void loadChatMessages(Map params, Context context, ChatMessagesCallback callback) {
		getArray(endpoints.chatMessagesUrl(params), context,
				new ChatMessagesResponseParser(this, callback), new ChatMessagesErrorListener(this, callback, context));
	}

	/** Sends a message (text, or the url of an uploaded photo or voice) to a user. */
	public void sendMessage(Map params, Context context, StatusMessageCallback callback) {
		// StatusMessageResponseParser3 also handles deletePrivatePhoto, postComment and
		// claimBounty, so a change to it affects all of them.
		getObject(endpoints.sendMessageUrl(params), context,
				new StatusMessageResponseParser3(this, callback), new StatusMessageErrorListener3(this, callback, context));
	}

	/** Whether to ask the user before replying, and the texts to ask with. */
	public void loadReplyAlert(Map params, Context context, ReplyAlertCallback callback) {
		getObject(endpoints.replyMsgAlertInfoUrl(params), context,
				new AlertResponseListener(this, callback), new AlertFailureListener(this, callback, context));
	}

	/** Tells the server that the user took the reply alert's button. */
	public void replyGoClick(Map params, Context context, ReplyGoClickCallback callback) {
		getObject(endpoints.replyMsgGoClickUrl(params), context,
				new ReplyGoClickResponseListener(this, callback), new ReplyGoClickErrorListener(callback, context));
	}

	/** Reports a user for a reason. */
	public void disclose(Map params, Context context, StatusMessageCallback callback) {
		// StatusMessageResponseParser4 and its error listener are shared with lovePost and logout.
		getObject(endpoints.discloseUrl(params), context,
				new StatusMessageResponseParser4(this, callback), new StatusMessageErrorListener4(this, callback, context));
	}

	/** Asks a user to record a voice greeting. */
	public void inviteRecording(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.inviteRecordingUrl(params), context,
				new StatusListener(this, callback), new StatusFailureListener(this, callback, context));
	}

	/** Where and how to upload one file. */
	public void getUploadToken(Map params, Context context, UploadTokenCallback callback) {
		getObject(endpoints.objectUploadTokenUrl(params), context,
				new UploadTokenResponseParser(this, callback), new UploadTokenErrorListener(this, callback, context));
	}

	/** Puts an uploaded file on the user's profile; answers the profile. */
	public void setOrAddObject(Map params, Context context, ResultCallback callback) {
		getObject(endpoints.setOrAddObjectUrl(params), context,
				new StatusResultHandler(this, callback), new ResultErrorHandler(this, callback, context));
	}

	// --- user space and own profile ---

	/** The logged-in user's own profile. */
	public void loadProfile(Context context, UserProfileCallback callback) {
		getObject(endpoints.profilesUrl(), context,
				new OwnProfileResultHandler(this, callback), new OwnProfileErrorHandler(this, callback, context));
	}

	/** One page of a user's private photos. */
	public void loadPrivatePhotos(Map params, Context context, PrivatePhotosCallback callback) {
		getArray(endpoints.privatePhotosListUrl(params), context,
				new PrivatePhotosResponseHandler(this, callback), new PrivatePhotosErrorHandler(this, callback, context));
	}

	/** Deletes one of the user's private photos. */
	public void deletePrivatePhoto(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.deletePrivatePhotoUrl(params), context,
				new StatusMessageResponseParser3(this, callback), new StatusMessageErrorListener3(this, callback, context));
	}

	/** Says hi to a user. */
	public void sayHi(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.sayHiUrl(params), context,
				new SayHiListener(this, callback), new SayHiFailureListener(this, callback, context));
	}

	// --- posts and shows ---

	/** Publishes a post; answers it as a one-item list. */
	public void addBodyShow(Map params, Context context, UserListCallback callback) {
		// Fetched as an array even though it creates a post, because the reply is the new post in
		// a one-item list.
		getArray(endpoints.addBodyShowUrl(params), context,
				new UserListResponseHandler(this, callback), new UserListErrorHandler(this, callback, context));
	}

	/** One page of everybody's posts, newest first. */
	public void loadBodyShowHome(Map params, Context context, UserListCallback callback) {
		// Uses the listener pair that is built without the client, while loadBodyShowList uses the
		// pair built with it, although both report to a UserListCallback.
		getArray(endpoints.bodyShowHomeUrl(params), context,
				new UserListResponseListener(callback), new UserListErrorListener(callback, context));
	}

	/** One page of one user's posts, newest first. */
	public void loadBodyShowList(Map params, Context context, UserListCallback callback) {
		getArray(endpoints.bodyShowListUrl(params), context,
				new UserListResponseParser(this, callback), new UserListErrorListener(this, callback, context));
	}

	/** One post as it stands now. */
	public void loadBodyShowDetail(Map params, Context context, ProfileCallback callback) {
		getObject(endpoints.bodyShowDetailUrl(params), context,
				new ProfileResponseParser(this, callback), new ProfileErrorListener(this, callback, context));
	}

	/** One page of a post's comments, oldest first. */
	public void loadComments(Map params, Context context, CommentListCallback callback) {
		getArray(endpoints.getCommentUrl(params), context,
				new CommentListResponseListener(callback), new CommentListErrorListener(callback, context));
	}

	/** Comments on a post. */
	public void postComment(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.postCommentUrl(params), context,
				new StatusMessageResponseParser3(this, callback), new StatusMessageErrorListener3(this, callback, context));
	}

	/** Likes a post. */
	public void lovePost(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.loveUrl(params), context,
				new StatusMessageResponseParser4(this, callback), new StatusMessageErrorListener4(this, callback, context));
	}

	/** Greets the other users with one's new post. */
	public void broadcastBodyShow(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.broadcastBodyShowUrl(params), context,
				new StatusMessageResponseListener(callback), new StatusMessageErrorHandler(this, callback, context));
	}

	/** The user's bounties with their progress. */
	public void loadBounties(Map params, Context context, BountyListCallback callback) {
		getArray(endpoints.bountyMyListUrl(params), context,
				new BountyListResponseHandler(this, callback), new BountyListErrorHandler(this, callback, context));
	}

	/** Claims a complete bounty's reward. */
	public void claimBounty(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.bountyClaimUrl(params), context,
				new StatusMessageResponseParser3(this, callback), new ClaimBountyErrorHandler(this, callback, context));
	}

	/** One page of the users by charm, highest first. */
	public void loadCharmRank(Map params, Context context, CharmRankCallback callback) {
		getArray(endpoints.charmRankListUrl(params), context,
				new CharmRankResponseHandler(this, callback), new CharmRankErrorHandler(this, callback, context));
	}

	// --- shows ---

	/** One page of the love shows, newest first. */
	public void loadLoveShows(Map params, Context context, LoveShowsCallback callback) {
		getArray(endpoints.listUrl(params), context,
				new LoveShowsResponseHandler(this, callback), new LoveShowsErrorHandler(this, callback, context));
	}

	/** One page of a love show's blessings, newest first. */
	public void loadBlessList(Map params, Context context, BlessListCallback callback) {
		getArray(endpoints.getBlessUrl(params), context,
				new BlessListResponseHandler(this, callback), new BlessListErrorListener(this, callback, context));
	}

	/** Blesses a love show, once per user. */
	public void bless(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.blessUrl(params), context,
				new BlessListener(this, callback), new BlessFailureListener(this, callback, context));
	}

	/** Says hi to the given number of other users at once. */
	public void batchSayHi(Map params, Context context, StatusMessageCallback callback) {
		getObject(endpoints.batchSayHiUrl(params), context,
				new BatchSayHiListener(this, callback), new BatchSayHiFailureListener(this, callback, context));
	}

	// --- gifts, coins, VIP and settings ---
	/** The gifts that can be sent. */
	public void loadGiftList(Map params, Context context, NoticeListCallback callback) {
		getArray(endpoints.giftListUrl(params), context,
				new NoticeListResponseListener(callback), new NoticeListErrorListener(callback, context));
	}

	/** Sends a gift to a user, paid in coins. */
	public void giveGiftToUser(Map params, Context context, StatusCallback callback) {
		// Reports to a StatusCallback rather than a StatusMessageCallback, as does
		// giveGiftToBodyShow.
		getObject(endpoints.giveToUserUrl(params), context,
				new StatusResponseListener(callback), new StatusErrorListener(callback, context));
	}

	/** Sends a gift to a post, paid in coins. */
	public void giveGiftToBodyShow(Map params, Context context, StatusCallback callback) {
		getObject(endpoints.giveToBodyShowUrl(params), context,
				new GiveToBodyShowResponseListener(callback), new GiveToBodyShowErrorListener(callback, context));
	}

	/** The gifts the logged-in user received. */
	public void loadMyReceivedGifts(Map params, Context context, ReceivedGiftsCallback callback) {
		getArray(endpoints.giftMyReceivedUrl(params), context,
				new MyGiftsResponseHandler(this, callback), new MyGiftsErrorHandler(this, callback, context));
	}

	/** The gifts a user received. */
	public void loadUserReceivedGifts(Map params, Context context, ReceivedGiftsCallback callback) {
		getArray(endpoints.userReceivedUrl(params), context,
				new UserGiftsResponseListener(callback), new UserGiftsErrorListener(callback, context));
	}

	/** The gifts a post received. */
	public void loadBodyShowReceivedGifts(Map params, Context context, ReceivedGiftsCallback callback) {
		getArray(endpoints.bodyShowReceivedUrl(params), context,
				new BodyShowGiftsResponseListener(callback), new BodyShowGiftsErrorListener(callback, context));
	}

	/** The coin packs for sale. */
	public void loadCoinsPriceList(Context context, GiftListCallback callback) {
		// There are no parameters, so the url is the same on every call.
		getArray(endpoints.coinsPriceListUrl(), context,
				new GiftListResponseHandler(this, callback), new GiftListErrorHandler(this, callback, context));
	}

	/** Changes the password; the old one must match. */
	public void modifyPassword(Map params, Context context, ResultCallback callback) {
		// The success handler is shared with setProfile, while failures get their own handler.
		getObject(endpoints.modifyPasswordUrl(params), context,
				new StatusResultHandler(this, callback), new ModifyPasswordErrorHandler(this, callback, context));
	}

	/** Ends the session. */
	public void logout(Context context, StatusMessageCallback callback) {
		// Sends the stored cookie as usual. This method does not remove that cookie from
		// CookieStore.
		getObject(endpoints.logoutUrl(), context,
				new StatusMessageResponseParser4(this, callback), new StatusMessageErrorListener4(this, callback, context));
	}
}
