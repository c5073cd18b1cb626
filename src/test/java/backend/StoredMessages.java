package backend;

import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

/** Stores a chat message on the stand-in server as the chat's send does; answers it. */
public class StoredMessages {
	public static JSONObject send(StubServer server, long from, long to, String text) throws Exception {
		JSONObject message = new JSONObject();
		message.put(JsonKey.MESSAGEID.toString(), server.newId());
		message.put(JsonKey.USERID.toString(), from);
		message.put(JsonKey.TOUSERID.toString(), to);
		message.put(JsonKey.CONTENT.toString(), text);
		message.put(JsonKey.CONTENTTYPE.toString(), 0);
		message.put(JsonKey.BEHAVIORTYPE.toString(), 0);
		message.put(JsonKey.TIME.toString(), "2024-05-01 10:00:00");
		message.put(JsonKey.ISREAD.toString(), false);
		synchronized (server) {
			server.messages.add(message);
		}
		return message;
	}
}
