/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 and a
 * free port that keeps users, sessions and everything else in memory and answers the paths of
 * net/ApiEndpointsImpl.java. Replies are computed from what it stores and shaped as the app's
 * parsers read them (keys from model/JsonKey, parameters from model/RequestParam). A failure is
 * answered the way the app's status parsers expect: {"status": -1, "msg": "..."}.
 * It speaks plain HTTP/1.1 over a ServerSocket rather than through com.sun.net.httpserver, which
 * sends "Set-cookie" where the app's CookieRequest looks for "Set-Cookie".
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Executors;

public class StubServer {

	/** A handler answers one path; what it returns is sent as JSON. */
	public interface Route {
		Object answer(Call call) throws Exception;
	}

	/** Thrown by a handler to answer {"status": -1, "msg": message}. */
	public static class Refused extends Exception {
		public Refused(String message) {
			super(message);
		}
	}

	/** One request: its query parameters (a name may repeat), body and session user. */
	public class Call {
		public final Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
		public final byte[] body;
		public final Long userId;
		String setCookie;

		final String path;
		private final String cookie;

		Call(String target, Map<String, String> headers, byte[] body) throws IOException {
			int mark = target.indexOf('?');
			path = mark < 0 ? target : target.substring(0, mark);
			String query = mark < 0 ? null : target.substring(mark + 1);
			if (query != null) {
				for (String pair : query.split("&")) {
					int eq = pair.indexOf('=');
					String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
					String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
					params.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
				}
			}
			this.body = body;
			cookie = sessionOf(headers.get("cookie"));
			userId = sessions.get(cookie);
		}

		public String param(RequestParam name) {
			return param(name.toString());
		}

		public String param(String name) {
			List<String> values = params.get(name);
			return values == null ? null : values.get(0);
		}

		public long number(RequestParam name, long otherwise) {
			String value = param(name);
			return value == null || value.isEmpty() ? otherwise : Long.parseLong(value);
		}

		/** The logged-in user, or a refusal when the session cookie names nobody. */
		public JSONObject me() throws Refused {
			if (userId == null) throw new Refused("Please log in");
			return user(userId);
		}

		/** Starts a session for the user; the reply carries its cookie. */
		public void startSession(long id) {
			setCookie = logIn(id) + "; Path=/";
		}

		public void endSession() {
			sessions.remove(cookie);
		}
	}

	private final ServerSocket socket;
	private final ExecutorService workers = Executors.newFixedThreadPool(4);
	private final Map<String, Route> routes = new ConcurrentHashMap<String, Route>();
	/** session cookie value to user id */
	final Map<String, Long> sessions = new ConcurrentHashMap<String, Long>();
	/** user id to profile, kept under the keys the app's profile parsers read */
	final Map<Long, JSONObject> users = new ConcurrentHashMap<Long, JSONObject>();
	final Map<Long, String> passwords = new ConcurrentHashMap<Long, String>();
	/** user id to the ids of the users they liked */
	final Map<Long, List<Long>> likes = new ConcurrentHashMap<Long, List<Long>>();
	/** user id to their search filter */
	final Map<Long, Map<String, String>> filters = new ConcurrentHashMap<Long, Map<String, String>>();
	/** post id to post, under the keys of model/Post */
	final Map<Long, JSONObject> posts = new ConcurrentHashMap<Long, JSONObject>();
	/** profiles as another member may see them */
	final Photos photos;
	/** every message sent, as model/ChatMessage reads them */
	final List<JSONObject> messages = new ArrayList<JSONObject>();
	/** user id to their private photos, as model/Photo reads them; uploads of type 2 add here */
	final Map<Long, List<JSONObject>> privatePhotos = new ConcurrentHashMap<Long, List<JSONObject>>();
	/** user id to the day they last sent the everyday hello */
	final Map<Long, LocalDate> helloDays = new ConcurrentHashMap<Long, LocalDate>();
	/** the VIP price lists by level, as model/VipInfo reads them */
	final JSONObject prices = new JSONObject();
	private long nextId = 10000;

	private StubServer() throws Exception {
		socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		new Accounts(this);
		new Profiles(this);
		new Nearby(this);
		new Messages(this);
		new Chat(this);
		photos = new Photos(this);
		new Posts(this);
		new Shows(this);
		new Gifts(this);
		new Vip(this);
	}

	/** Starts a server on a free port of 127.0.0.1. */
	public static StubServer start() throws Exception {
		StubServer server = new StubServer();
		Thread acceptor = new Thread(server::acceptAll, "stub-server");
		acceptor.setDaemon(true);
		acceptor.start();
		return server;
	}

	/** host:port, the value for ApiEndpointsImpl.host */
	public String host() {
		return "127.0.0.1:" + socket.getLocalPort();
	}

	public void stop() throws IOException {
		socket.close();
		workers.shutdownNow();
	}

	void route(String path, Route route) {
		routes.put(path, route);
	}

	synchronized long newId() {
		return ++nextId;
	}

	public JSONObject user(long id) throws Refused {
		JSONObject user = users.get(id);
		if (user == null) throw new Refused("No such user");
		return user;
	}

	/** Stores a new user with a profile and a password; answers the new id. */
	public synchronized long addUser(String name, String password, int gender, int age) {
		long id = newId();
		JSONObject user = new JSONObject();
		try {
			user.put(JsonKey.ID.toString(), id);
			user.put(JsonKey.USERID.toString(), id);
			user.put(JsonKey.NAME.toString(), name);
			user.put(JsonKey.GENDER.toString(), gender);
			user.put(JsonKey.AGE.toString(), age);
			user.put(JsonKey.VIPLEVEL.toString(), 0);
			user.put(JsonKey.GOLDENCOINS.toString(), 0);
			user.put(JsonKey.CHARMVALUE.toString(), 0);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		users.put(id, user);
		passwords.put(id, password);
		return id;
	}

	/** Starts a session for a stored user as a login would; answers the cookie the app sends. */
	public String logIn(long id) {
		String session = UUID.randomUUID().toString();
		sessions.put(session, id);
		return "session=" + session;
	}

	/** A message from one user to another, shaped as model/ChatMessage reads it. */
	JSONObject message(long from, long to, int contentType, String content, int behaviorType) throws JSONException {
		JSONObject message = new JSONObject();
		message.put(JsonKey.MESSAGEID.toString(), newId());
		message.put(JsonKey.USERID.toString(), from);
		message.put(JsonKey.TOUSERID.toString(), to);
		message.put(JsonKey.CONTENT.toString(), content);
		message.put(JsonKey.CONTENTTYPE.toString(), contentType);
		message.put(JsonKey.BEHAVIORTYPE.toString(), behaviorType);
		message.put(JsonKey.TIME.toString(), DateUtils.formatDate(new Date()));
		message.put(JsonKey.ISREAD.toString(), false);
		return message;
	}

	/** The users other than the given one, newest first. */
	List<JSONObject> others(long id) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (JSONObject user : users.values()) {
			if (user.optLong(JsonKey.ID.toString()) != id) list.add(user);
		}
		list.sort(Comparator.comparingLong((JSONObject u) -> u.optLong(JsonKey.ID.toString())).reversed());
		return list;
	}

	/** One page of a list; pages count from 1. */
	static <T> List<T> page(List<T> list, Call call) {
		long page = Math.max(1, call.number(RequestParam.PAGE, 1));
		long count = call.number(RequestParam.COUNT, list.size());
		int from = (int) Math.min(list.size(), (page - 1) * count);
		return list.subList(from, (int) Math.min(list.size(), from + count));
	}

	static JSONArray array(List<?> list) {
		JSONArray array = new JSONArray();
		for (Object item : list) array.put(item);
		return array;
	}

	private void acceptAll() {
		try {
			while (true) {
				Socket client = socket.accept();
				workers.execute(() -> serve(client));
			}
		} catch (IOException | RejectedExecutionException closed) {
			// stop() closed the socket and the workers
		}
	}

	/** Reads one request, answers it and closes the connection. */
	private void serve(Socket client) {
		try (Socket s = client) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			String[] requestLine = readLine(in).split(" ");
			Map<String, String> headers = new HashMap<String, String>();
			for (String line; !(line = readLine(in)).isEmpty(); ) {
				int colon = line.indexOf(':');
				if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
			}
			int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
			byte[] body = new byte[length];
			for (int read = 0, n; read < length && (n = in.read(body, read, length - read)) > 0; ) read += n;

			int code = 200;
			String reply;
			byte[] bytes = null;
			Call call = new Call(requestLine[1], headers, body);
			try {
				Route route = routes.get(call.path);
				if (route == null) {
					code = 404;
					reply = failure("No such path");
				} else {
					Object answer;
					synchronized (this) {
						answer = route.answer(call);
					}
					reply = answer == null ? "{}" : answer.toString();
					// a stored file is answered as its own bytes
					if (answer instanceof byte[]) bytes = (byte[]) answer;
				}
			} catch (Refused refused) {
				reply = failure(refused.getMessage());
			} catch (Exception e) {
				code = 500;
				reply = failure(String.valueOf(e));
			}
			if (bytes == null) bytes = reply.getBytes(StandardCharsets.UTF_8);
			StringBuilder head = new StringBuilder("HTTP/1.1 " + code + (code == 200 ? " OK" : " Error") + "\r\n");
			head.append("Content-Type: application/json; charset=utf-8\r\n");
			head.append("Content-Length: ").append(bytes.length).append("\r\n");
			if (call.setCookie != null) head.append("Set-Cookie: ").append(call.setCookie).append("\r\n");
			head.append("Connection: close\r\n\r\n");
			OutputStream out = s.getOutputStream();
			out.write(head.toString().getBytes(StandardCharsets.UTF_8));
			out.write(bytes);
			out.flush();
		} catch (IOException e) {
			// the client went away
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int c; (c = in.read()) != -1 && c != '\n'; ) {
			if (c != '\r') line.write(c);
		}
		return line.toString("UTF-8");
	}

	private static String failure(String message) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(JsonKey.STATUS.toString(), -1);
		map.put(JsonKey.MSG.toString(), message);
		return new JSONObject(map).toString();
	}

	private static String sessionOf(String cookieHeader) {
		if (cookieHeader == null) return "";
		for (String part : cookieHeader.split(";")) {
			part = part.trim();
			if (part.startsWith("session=")) return part.substring("session=".length());
		}
		return "";
	}
}
