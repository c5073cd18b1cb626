/*
 * Stand-in backend: accounts. Register makes a user with a password of its own, the logins check
 * what was stored and start a session whose cookie the reply carries.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

class Accounts {
	/** key, abbreviation, name of the areas a user may live in */
	private static final Object[][] AREAS = {
			{1, "CA", "California"}, {2, "FL", "Florida"}, {3, "IL", "Illinois"},
			{4, "NY", "New York"}, {5, "TX", "Texas"}, {6, "WA", "Washington"}};

	private final StubServer server;
	private final SecureRandom random = new SecureRandom();
	/** device id to the user made for it */
	private final Map<String, Long> devices = new HashMap<String, Long>();

	Accounts(StubServer server) {
		this.server = server;
		server.route("/UserV2/Register", call -> {
			String password = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
			long id = register(call, password);
			JSONObject reply = loggedIn(call, id);
			reply.put(JsonKey.PASSWORD.toString(), password);
			return reply;
		});
		server.route("/UserV2/Login2", call -> {
			long id = call.number(RequestParam.ID, -1);
			String password = server.passwords.get(id);
			if (password == null || !password.equals(call.param(RequestParam.PASSWORD))) {
				JSONObject reply = areas();
				reply.put(JsonKey.LOGIN_RESULT.toString(), 1);
				reply.put(JsonKey.MSG.toString(), "Wrong user id or password");
				return reply;
			}
			return loggedIn(call, id);
		});
		server.route("/UserV2/LoginDevice", call -> {
			String device = call.param(RequestParam.DEVICEID);
			Long id = devices.get(device);
			if (id == null) {
				id = register(call, Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8));
				devices.put(device, id);
			}
			JSONObject reply = loggedIn(call, id);
			reply.put(JsonKey.id.toString(), id);
			reply.put(JsonKey.password.toString(), server.passwords.get(id));
			return reply;
		});
		server.route("/UserV2/Logout", call -> {
			call.me();
			call.endSession();
			return null;
		});
		server.route("/UserV2/ModifyPassword", call -> {
			JSONObject me = call.me();
			long id = me.optLong(JsonKey.ID.toString());
			if (!server.passwords.get(id).equals(call.param(RequestParam.OLDPASSWORD))) throw new StubServer.Refused("Wrong old password");
			String password = call.param(RequestParam.NEWPASSWORD);
			if (password == null || password.isEmpty()) throw new StubServer.Refused("Empty new password");
			server.passwords.put(id, password);
			return server.photos.profile(me, id);
		});
	}

	private long register(StubServer.Call call, String password) {
		int gender = (int) call.number(RequestParam.GENDER, 0);
		int age = (int) call.number(RequestParam.AGE, 0);
		long id = server.addUser("", password, gender, age);
		try {
			server.users.get(id).put(JsonKey.NAME.toString(), "User" + id);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return id;
	}

	/** Starts the session; the reply holds the member and the areas, as the login parsers read. */
	private JSONObject loggedIn(StubServer.Call call, long id) throws Exception {
		call.startSession(id);
		JSONObject reply = areas();
		JSONObject member = server.photos.profile(server.user(id), id);
		// the everyday hello is offered until the member has sent it today
		member.put(JsonKey.SHOWBATCHHIALERT.toString(), !LocalDate.now().equals(server.helloDays.get(id)));
		reply.put(JsonKey.MEMBER.toString(), member);
		return reply;
	}

	private static JSONObject areas() throws Exception {
		JSONArray areas = new JSONArray();
		for (Object[] area : AREAS) {
			JSONObject option = new JSONObject();
			option.put(JsonKey.KEY.toString(), area[0]);
			option.put(JsonKey.ABBR.toString(), area[1]);
			option.put(JsonKey.VALUE.toString(), area[2]);
			areas.put(option);
		}
		JSONObject reply = new JSONObject();
		reply.put(JsonKey.AREA.toString(), areas);
		return reply;
	}
}
