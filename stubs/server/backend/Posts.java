/*
 * Stand-in backend: posts (body shows), their comments, likes and greetings.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;

class Posts {

	private final StubServer server;
	/** post id to its comments, oldest first */
	private final Map<Long, List<JSONObject>> comments = new HashMap<Long, List<JSONObject>>();
	/** post id to the ids of the users who liked it */
	private final Map<Long, Set<Long>> loves = new HashMap<Long, Set<Long>>();

	Posts(StubServer server) {
		this.server = server;
		server.route("/BodyShow/AddBodyShow", call -> {
			JSONObject me = call.me();
			String photo = call.param(RequestParam.PHOTOURL);
			if (photo == null || photo.isEmpty()) throw new StubServer.Refused("No picture");
			long id = server.newId();
			JSONObject post = new JSONObject();
			post.put(JsonKey.BODYSHOWID.toString(), id);
			post.put(JsonKey.USERID.toString(), call.userId);
			post.put(JsonKey.USERNAME.toString(), me.optString(JsonKey.NAME.toString()));
			post.put(JsonKey.HEADICON.toString(), me.opt(JsonKey.ICONURL.toString()));
			post.put(JsonKey.TITLE.toString(), call.param(RequestParam.TITLE));
			post.put(JsonKey.CONTENT.toString(), call.param(RequestParam.CONTENT));
			post.put(JsonKey.PHOTOURL.toString(), photo);
			post.put(JsonKey.RECORDINGURL.toString(), call.param(RequestParam.RECORDINGURL) == null ? "" : call.param(RequestParam.RECORDINGURL));
			post.put(JsonKey.PUBLISHTIME.toString(), DateUtils.formatDate(new Date()));
			post.put(JsonKey.LOVECOUNT.toString(), 0);
			post.put(JsonKey.COMMMENTSCOUNT.toString(), 0);
			post.put(JsonKey.GIFTCOUNT.toString(), 0);
			server.posts.put(id, post);
			return StubServer.array(List.of(post));
		});
		server.route("/BodyShow/Home", call -> {
			call.me();
			return StubServer.array(StubServer.page(newest(server, null), call));
		});
		server.route("/BodyShow/BodyShowList", call -> {
			call.me();
			long user = call.number(RequestParam.USERID, call.userId);
			server.user(user);
			return StubServer.array(StubServer.page(newest(server, user), call));
		});
		server.route("/BodyShow/BodyShowDetail", call -> {
			call.me();
			return post(call);
		});
		server.route("/BodyShow/GetComment", call -> {
			call.me();
			JSONObject post = post(call);
			List<JSONObject> list = comments.getOrDefault(post.optLong(JsonKey.BODYSHOWID.toString()), new ArrayList<JSONObject>());
			return StubServer.array(StubServer.page(list, call));
		});
		server.route("/BodyShow/PostComment", call -> {
			JSONObject me = call.me();
			JSONObject post = post(call);
			String content = call.param(RequestParam.CONTENT);
			if (content == null || content.trim().isEmpty()) throw new StubServer.Refused("Empty comment");
			JSONObject comment = new JSONObject();
			comment.put(JsonKey.USERID.toString(), call.userId);
			comment.put(JsonKey.USERNAME.toString(), me.optString(JsonKey.NAME.toString()));
			comment.put(JsonKey.HEADICON.toString(), me.opt(JsonKey.ICONURL.toString()));
			comment.put(JsonKey.CONTENT.toString(), content);
			comment.put(JsonKey.COMMMENTTIME.toString(), DateUtils.formatDate(new Date()));
			List<JSONObject> list = comments.computeIfAbsent(post.optLong(JsonKey.BODYSHOWID.toString()), k -> new ArrayList<JSONObject>());
			list.add(comment);
			post.put(JsonKey.COMMMENTSCOUNT.toString(), list.size());
			return null;
		});
		server.route("/BodyShow/Love", call -> {
			call.me();
			JSONObject post = post(call);
			Set<Long> by = loves.computeIfAbsent(post.optLong(JsonKey.BODYSHOWID.toString()), k -> new HashSet<Long>());
			if (!by.add(call.userId)) throw new StubServer.Refused("Already liked");
			post.put(JsonKey.LOVECOUNT.toString(), by.size());
			return null;
		});
		// Greets every other user with the post, as its author or anonymously (type 1)
		server.route("/BodyShow/BroadCastBodyShow", call -> {
			JSONObject me = call.me();
			JSONObject post = server.posts.get(call.number(RequestParam.bodyShowId, -1));
			if (post == null || post.optLong(JsonKey.USERID.toString()) != call.userId) {
				throw new StubServer.Refused("No such post of yours");
			}
			boolean anonymous = call.number(RequestParam.TYPE, 0) == 1;
			String hello = (anonymous ? "Someone" : me.optString(JsonKey.NAME.toString())) + " says hi: "
					+ post.optString(JsonKey.TITLE.toString());
			for (JSONObject user : server.others(call.userId)) {
				greet(call.userId, user.optLong(JsonKey.ID.toString()), hello);
			}
			return null;
		});
	}

	/** The post named by the bodyshowid parameter. */
	private JSONObject post(StubServer.Call call) throws StubServer.Refused {
		JSONObject post = server.posts.get(call.number(RequestParam.BODYSHOWID, -1));
		if (post == null) throw new StubServer.Refused("No such post");
		return post;
	}

	/** The posts, of one user or of all when user is null, newest first. */
	static List<JSONObject> newest(StubServer server, Long user) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject post : server.posts.values()) {
			if (user == null || post.optLong(JsonKey.USERID.toString()) == user) list.add(post);
		}
		list.sort(Comparator.comparingLong((JSONObject p) -> p.optLong(JsonKey.BODYSHOWID.toString())).reversed());
		return list;
	}

	/** Stores a text message from one user to another, as model/ChatMessage reads it. */
	private void greet(long from, long to, String content) throws Exception {
		server.messages.add(server.message(from, to, 0, content, 0));
	}
}
