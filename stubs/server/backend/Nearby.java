/*
 * Stand-in backend: nearby posts and users, the search filter, likes, chat partners' profiles and
 * deleting a post.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Nearby {
	/** filter parameter to the profile key it bounds from below or above, or matches */
	private static final String[][] RANGES = {
			{RequestParam.AgeMin.toString(), RequestParam.AgeMax.toString(), JsonKey.AGE.toString()},
			{RequestParam.HeightMin.toString(), RequestParam.HeightMax.toString(), JsonKey.HEIGHT.toString()},
			{RequestParam.IncomeMin.toString(), RequestParam.IncomeMax.toString(), JsonKey.INCOME.toString()}};
	private static final String[][] MATCHES = {
			{RequestParam.Work.toString(), JsonKey.WORK.toString()},
			{RequestParam.Faith.toString(), JsonKey.FAITH.toString()},
			{RequestParam.Ethnicity.toString(), JsonKey.ETHNICITY.toString()},
			{RequestParam.BodyType.toString(), JsonKey.BODYTYPE.toString()},
			{RequestParam.PROVINCE.toString(), JsonKey.AREA.toString()}};

	private final StubServer server;
	/** user id to their last known latitude and longitude */
	private final Map<Long, double[]> locations = new HashMap<Long, double[]>();

	Nearby(StubServer server) {
		this.server = server;
		server.route("/UserV2/Home", call -> {
			JSONObject me = call.me();
			String latitude = call.param(RequestParam.LATITUDE);
			String longitude = call.param(RequestParam.LONGTITUDE);
			if (latitude != null && longitude != null) {
				locations.put(call.userId, new double[] {Double.parseDouble(latitude), Double.parseDouble(longitude)});
			}
			return home(call, me);
		});
		server.route("/UserV2/SetSearchFilter", call -> {
			JSONObject me = call.me();
			Map<String, String> filter = new HashMap<String, String>();
			for (String name : call.params.keySet()) filter.put(name, call.param(name));
			server.filters.put(call.userId, filter);
			return home(call, me);
		});
		server.route("/UserV2/HeartMove", call -> {
			call.me();
			long other = call.number(RequestParam.USEID, -1);
			server.user(other);
			List<Long> liked = server.likes.computeIfAbsent(call.userId, k -> new ArrayList<Long>());
			if (!liked.contains(other)) liked.add(other);
			return null;
		});
		server.route("/UserV2/HeartMoveList", call -> {
			call.me();
			List<Long> liked = server.likes.getOrDefault(call.userId, new ArrayList<Long>());
			List<JSONObject> cards = new ArrayList<JSONObject>();
			for (JSONObject user : server.others(call.userId)) {
				if (!liked.contains(user.optLong(JsonKey.ID.toString()))) cards.add(user);
			}
			return server.photos.profiles(StubServer.page(cards, call), call.userId);
		});
		server.route("/MessageV2/GetChatUserInfos", call -> {
			call.me();
			JSONArray infos = new JSONArray();
			for (String id : call.params.getOrDefault(RequestParam.ID.toString(), new ArrayList<String>())) {
				JSONObject user = server.users.get(Long.parseLong(id));
				if (user != null) infos.put(server.photos.profile(user, call.userId).put(JsonKey.TIME.toString(), lastMessageTime(user, call.userId)));
			}
			return infos;
		});
		server.route("/BodyShow/Delete", call -> {
			call.me();
			long id = call.number(RequestParam.bodyShowId, -1);
			JSONObject post = server.posts.get(id);
			if (post == null || post.optLong(JsonKey.USERID.toString()) != call.userId) {
				throw new StubServer.Refused("No such post of yours");
			}
			server.posts.remove(id);
			return null;
		});
	}

	/** The newest posts and the users that pass the caller's filter, nearest first. */
	private JSONObject home(StubServer.Call call, JSONObject me) throws Exception {
		List<JSONObject> posts = Posts.newest(server, null);
		Map<String, String> filter = server.filters.getOrDefault(call.userId, new HashMap<String, String>());
		List<JSONObject> users = new ArrayList<JSONObject>();
		for (JSONObject user : server.others(call.userId)) {
			if (passes(user, filter)) users.add(user);
		}
		double[] here = locations.get(call.userId);
		users.sort(Comparator.comparingDouble(user -> distance(here, locations.get(user.optLong(JsonKey.ID.toString())))));
		JSONObject reply = new JSONObject();
		reply.put(JsonKey.BODYSHOW.toString(), StubServer.array(StubServer.page(posts, call)));
		reply.put(JsonKey.HOMEUSER2.toString(), server.photos.profiles(StubServer.page(users, call), call.userId));
		return reply;
	}

	/** The time of the latest message between the user and the caller, or null when there is none. */
	private Object lastMessageTime(JSONObject user, long caller) {
		long id = user.optLong(JsonKey.ID.toString());
		String last = null;
		for (JSONObject m : server.messages) {
			long from = m.optLong(JsonKey.USERID.toString()), to = m.optLong(JsonKey.TOUSERID.toString());
			String time = m.optString(JsonKey.TIME.toString());
			if ((from == id && to == caller || from == caller && to == id) && (last == null || time.compareTo(last) > 0)) last = time;
		}
		return last == null ? JSONObject.NULL : last;
	}

	private static boolean passes(JSONObject user, Map<String, String> filter) {
		for (String[] range : RANGES) {
			double value = user.optDouble(range[2]);
			String min = filter.get(range[0]);
			String max = filter.get(range[1]);
			if (min != null && !min.isEmpty() && !(value >= Double.parseDouble(min))) return false;
			if (max != null && !max.isEmpty() && !(value <= Double.parseDouble(max))) return false;
		}
		for (String[] match : MATCHES) {
			String wanted = filter.get(match[0]);
			if (wanted != null && !wanted.isEmpty() && !wanted.equals(user.optString(match[1]))) return false;
		}
		return true;
	}

	/** Degrees apart, which orders places as well as kilometres do; an unknown place is farthest. */
	private static double distance(double[] a, double[] b) {
		if (a == null || b == null) return Double.MAX_VALUE;
		return Math.hypot(a[0] - b[0], a[1] - b[1]);
	}
}
