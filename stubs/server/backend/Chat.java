/*
 * Stand-in backend: chat messages between two members, the reply alert, reports, and uploaded files.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Chat {
	/** the reasons a report may give, by reasonId */
	static final int REASONS = 4;

	private final StubServer server;
	/** object id to its owner, type and (once uploaded) bytes */
	private final Map<Long, Long> owners = new HashMap<Long, Long>();
	private final Map<Long, Integer> types = new HashMap<Long, Integer>();
	private final Map<Long, byte[]> files = new HashMap<Long, byte[]>();
	/** users who answered the reply alert with its button */
	private final Set<Long> wentToReply = new HashSet<Long>();
	/** reports: reporter, reported user, reason */
	final List<long[]> reports = new ArrayList<long[]>();

	Chat(StubServer server) {
		this.server = server;
		server.route("/MessageV2/Send", call -> {
			long me = call.me().getLong(JsonKey.ID.toString());
			long to = call.number(RequestParam.TOUSERID, -1);
			server.user(to);
			String content = call.param(RequestParam.CONTENT);
			if (content == null || content.trim().isEmpty()) throw new StubServer.Refused("Nothing to send");
			server.messages.add(server.message(me, to, (int) call.number(RequestParam.CONTENTTYPE, 0), content, 0));
			return null;
		});
		server.route("/MessageV2/ChatMessages", call -> {
			long me = call.me().getLong(JsonKey.ID.toString());
			long other = call.number(RequestParam.USERID, -1);
			List<JSONObject> chat = new ArrayList<JSONObject>();
			for (JSONObject m : server.messages) {
				long from = m.getLong(JsonKey.USERID.toString()), to = m.getLong(JsonKey.TOUSERID.toString());
				if (m.optInt(JsonKey.BEHAVIORTYPE.toString()) == 0
						&& (from == me && to == other || from == other && to == me)) {
					chat.add(m);
					// the reader has now seen what was sent to them
					if (to == me) m.put(JsonKey.ISREAD.toString(), true);
				}
			}
			return StubServer.array(chat);
		});
		// Non-VIP members are asked once whether they want to reply; the button answers it.
		server.route("/MessageV2/ReplyMsgAlertInfo", call -> {
			JSONObject me = call.me();
			JSONObject reply = new JSONObject();
			boolean alert = me.optInt(JsonKey.VIPLEVEL.toString()) <= 0 && !wentToReply.contains(me.getLong(JsonKey.ID.toString()));
			reply.put("Alert", alert);
			if (alert) {
				reply.put("AlertOption", "reply");
				reply.put("AlertTitle", "Reply with VIP");
				reply.put("AlertContent", "Members reply faster with VIP. Go and reply now?");
				reply.put("AlertGoButtonText", "Go");
				reply.put("AlertCancelButtonText", "Later");
			}
			return reply;
		});
		server.route("/MessageV2/ReplyMsgGoClick", call -> {
			wentToReply.add(call.me().getLong(JsonKey.ID.toString()));
			return null;
		});
		server.route("/UserV2/Disclose", call -> {
			long me = call.me().getLong(JsonKey.ID.toString());
			long user = call.number(RequestParam.USERID, -1);
			server.user(user);
			long reason = call.number(RequestParam.REASONID, -1);
			if (reason < 0 || reason >= REASONS) throw new StubServer.Refused("Choose a reason");
			reports.add(new long[] {me, user, reason});
			return null;
		});
		// Hands out a place to upload one file to; the file is then served from there.
		server.route("/UserV2/GetObjectUploadToken", call -> {
			long me = call.me().getLong(JsonKey.ID.toString());
			long id = server.newId();
			String path = "/Object/" + id;
			owners.put(id, me);
			types.put(id, (int) call.number(RequestParam.OBJECTTYPE, 0));
			server.route(path, upload -> {
				if (files.containsKey(id)) return files.get(id);
				if (upload.body.length == 0) throw new StubServer.Refused("Nothing uploaded");
				files.put(id, upload.body);
				return null;
			});
			JSONObject token = new JSONObject();
			token.put(JsonKey.OBJECTID.toString(), String.valueOf(id));
			token.put(JsonKey.URL.toString(), "http://" + server.host() + path);
			token.put(JsonKey.METHOD.toString(), "PUT");
			token.put(JsonKey.HEADERS.toString(), new JSONObject().put("Content-Type", "application/octet-stream"));
			return token;
		});
		// Puts an uploaded file on the profile: 0 head photo, 2 private photo, 3 voice greeting.
		server.route("/UserV2/SetOrAddObject", call -> {
			JSONObject me = call.me();
			long id = call.number(RequestParam.OBJECTID, -1);
			if (!Long.valueOf(me.getLong(JsonKey.ID.toString())).equals(owners.get(id)) || !files.containsKey(id)) {
				throw new StubServer.Refused("No such upload");
			}
			String url = "http://" + server.host() + "/Object/" + id;
			int type = (int) call.number(RequestParam.OBJECTTYPE, types.get(id));
			if (type == 0) {
				me.put(JsonKey.ICONURL.toString(), url);
				me.put(JsonKey.BIGICONURL.toString(), url);
			} else if (type == 2) {
				JSONObject photo = new JSONObject();
				photo.put(JsonKey.PHOTOID.toString(), id);
				photo.put(JsonKey.PHOTOURL.toString(), url);
				server.privatePhotos.computeIfAbsent(me.getLong(JsonKey.ID.toString()), k -> new ArrayList<JSONObject>()).add(photo);
			} else if (type == 3) {
				me.put(JsonKey.RECORDING.toString(), url);
			} else {
				throw new StubServer.Refused("Unknown object type");
			}
			return server.photos.profile(me, me.getLong(JsonKey.ID.toString()));
		});
	}
}
