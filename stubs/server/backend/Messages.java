/*
 * Stand-in backend: the received messages and visits; viewing a profile counts as a visit.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Messages {
	/** behaviour types of model/ChatMessage: 0 chat, 1 visit */
	private static final int VISIT = 1;

	/** every profile visit, as model/ChatMessage reads them */
	private final List<JSONObject> visits = new ArrayList<JSONObject>();

	Messages(StubServer server) {
		server.route("/MessageV2/MyReceived", call -> {
			call.me();
			long after = call.number(RequestParam.MESSAGEIDAFTER, 0);
			List<JSONObject> received = new ArrayList<JSONObject>();
			List<JSONObject> all = new ArrayList<JSONObject>(server.messages);
			all.addAll(visits);
			for (JSONObject message : all) {
				if (message.optLong(JsonKey.TOUSERID.toString()) == call.userId
						&& message.optLong(JsonKey.MESSAGEID.toString()) > after) received.add(message);
			}
			received.sort(Comparator.comparingLong(m -> m.optLong(JsonKey.MESSAGEID.toString())));
			received = received.subList(0, (int) Math.min(received.size(), call.number(RequestParam.COUNT, received.size())));
			// answered as they stood; once handed over to the receiver they count as read
			JSONArray reply = new JSONArray(StubServer.array(received).toString());
			for (JSONObject message : received) message.put(JsonKey.ISREAD.toString(), true);
			return reply;
		});
		server.route("/UserV2/ViewProfile", call -> {
			call.me();
			long id = call.number(RequestParam.ID, -1);
			JSONObject user = server.user(id);
			if (id != call.userId) {
				visits.add(server.message(call.userId, id, 0, "", VISIT));
			}
			return server.photos.profile(user, call.userId);
		});
	}
}
