package backend;

import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

/** Stores a chat message on the stand-in server as the chat's send does; answers it. */
public class StoredMessages {
	public static JSONObject send(StubServer server, long from, long to, String text) throws Exception {
		JSONObject message = server.message(from, to, 0, text, 0);
		// The time is fixed so that the stored message has the same time on every run.
		message.put(JsonKey.TIME.toString(), "2024-05-01 10:00:00");
		// Messages are added under the server's lock, which Greetings.to also takes while it scans
		// them.
		synchronized (server) {
			server.messages.add(message);
		}
		return message;
	}
}
