/*
 * Stand-in backend: profiles as a member may see them, private photos, hellos and invitations.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class Photos {
	/** content type of the messages this class stores, as a text message */
	static final int TEXT = 0;

	private final StubServer server;

	Photos(StubServer server) {
		this.server = server;
		server.route("/UserV2/Profiles", call -> profile(call.me(), call.userId));
		server.route("/UserV2/PrivatePhotosList", call -> {
			call.me();
			long owner = call.number(RequestParam.ID, call.userId);
			server.user(owner);
			if (!canSee(owner, call.userId)) throw new StubServer.Refused("Private photos are for VIP members");
			return StubServer.array(StubServer.page(photos(owner), call));
		});
		server.route("/UserV2/DeletePrivatePhoto", call -> {
			call.me();
			long id = call.number(RequestParam.PHOTOID, -1);
			if (!photos(call.userId).removeIf(photo -> photo.optLong(JsonKey.PHOTOID.toString()) == id)) {
				throw new StubServer.Refused("No such photo of yours");
			}
			return null;
		});
		server.route("/UserV2/SayHi", call -> message(call, TEXT, "Hi"));
		server.route("/UserV2/InviteRecording", call -> message(call, TEXT, "Please record a voice introduction"));
	}

	private List<JSONObject> photos(long owner) {
		return server.privatePhotos.computeIfAbsent(owner, k -> new ArrayList<JSONObject>());
	}

	/** The owner sees their own photos; others once they are VIP members. */
	private boolean canSee(long owner, long viewer) throws StubServer.Refused {
		return owner == viewer || server.user(viewer).optInt(JsonKey.VIPLEVEL.toString()) >= 1;
	}

	/** The keys of the app's profile models, by their value while unset; the others are computed. */
	private static final JsonKey[] TEXTS = {JsonKey.AREA, JsonKey.BIGICONURL, JsonKey.CONSTELLATION, JsonKey.DESCRIPTION,
			JsonKey.EDUCATION, JsonKey.ICONURL, JsonKey.INCOME, JsonKey.NAKEN, JsonKey.NAME, JsonKey.RECORDING, JsonKey.WORK,
			JsonKey.BODYTYPE, JsonKey.ETHNICITY, JsonKey.FAITH, JsonKey.HEIGHTFT};
	private static final JsonKey[] NUMBERS = {JsonKey.AGE, JsonKey.CHARMVALUE, JsonKey.FREECOUNT, JsonKey.GENDER,
			JsonKey.GIFTSCOUNT, JsonKey.GOLDENCOINS, JsonKey.HEIGHT, JsonKey.ONLINESTATUS, JsonKey.PROFILERATION,
			JsonKey.VIPLEVEL, JsonKey.WEIGHT};
	private static final JsonKey[] LISTS = {JsonKey.GIFTS, JsonKey.LABELS};
	private static final JsonKey[] DATES = {JsonKey.BIRTHDAY, JsonKey.LASTACTIVETIME};

	/**
	 * The user's profile as the viewer may see it: every key the app's profile models read, empty
	 * (or 0, an empty array, null for a date) when unset, with their posts and private photos.
	 */
	JSONObject profile(JSONObject user, long viewer) throws Exception {
		long owner = user.optLong(JsonKey.ID.toString());
		JSONObject reply = new JSONObject();
		for (JsonKey key : TEXTS) reply.put(key.toString(), "");
		for (JsonKey key : NUMBERS) reply.put(key.toString(), 0);
		for (JsonKey key : LISTS) reply.put(key.toString(), new JSONArray());
		for (JsonKey key : DATES) reply.put(key.toString(), JSONObject.NULL);
		for (Iterator<String> keys = user.keys(); keys.hasNext(); ) {
			String key = keys.next();
			reply.put(key, user.get(key));
		}
		boolean canSee = canSee(owner, viewer);
		JSONArray urls = new JSONArray();
		for (JSONObject photo : photos(owner)) {
			if (canSee) urls.put(photo.optString(JsonKey.PHOTOURL.toString()));
		}
		reply.put(JsonKey.CANSEEPRIVATEPHOTO.toString(), canSee);
		reply.put(JsonKey.PRIVATEPHOTOS.toString(), urls);
		reply.put(JsonKey.PRIVATEPHOTOSICON.toString(), urls);
		reply.put(JsonKey.PRIVATEPHOTOSCOUNT.toString(), photos(owner).size());
		// in the order of the user's post list, so that summary entry i is page i + 1 of it
		JSONArray shows = new JSONArray(Posts.newest(server, owner));
		reply.put(JsonKey.BODYSHOWSUMMARY.toString(), shows);
		reply.put(JsonKey.BODYSHOWCOUNT.toString(), shows.length());
		return reply;
	}

	/** The profiles of a list of users, as the viewer may see them. */
	JSONArray profiles(List<JSONObject> users, long viewer) throws Exception {
		JSONArray array = new JSONArray();
		for (JSONObject user : users) array.put(profile(user, viewer));
		return array;
	}

	/** Stores a message from the caller to the user the request names, as model/ChatMessage reads it. */
	private Object message(StubServer.Call call, int type, String content) throws Exception {
		call.me();
		long other = call.number(RequestParam.USERID, -1);
		server.user(other);
		if (other == call.userId) throw new StubServer.Refused("That is you");
		server.messages.add(server.message(call.userId, other, type, content, 0));
		return null;
	}
}
