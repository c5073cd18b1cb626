/*
 * Copies out each message whose TOUSERID equals user, in stored order, under the lock that
 * StoredMessages takes when adding. A message without that key counts as user 0.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The messages the stand-in server holds for one user. */
public class Greetings {
	public static List<JSONObject> to(StubServer server, long user) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		synchronized (server) {
			for (JSONObject message : server.messages) {
				if (message.optLong(JsonKey.TOUSERID.toString()) == user) list.add(message);
			}
		}
		return list;
	}
}
