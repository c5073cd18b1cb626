/*
 * Stand-in backend: love shows, everyday greetings, bounties and the charm rank.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class Shows {
	/** each server's love shows, for tests to add couples to; no screen creates one */
	private static final Map<StubServer, Shows> ALL = Collections.synchronizedMap(new WeakHashMap<StubServer, Shows>());

	/** id, title, description, total progress, charm reward of the bounties every user has */
	private static final Object[][] BOUNTIES = {
			{1, "First post", "Publish a post", 1, 10},
			{2, "Popular", "Get 3 likes on your posts", 3, 20}};

	private final StubServer server;
	/** user id to the ids of the bounties they claimed */
	private final Map<Long, Set<Integer>> claimed = new HashMap<Long, Set<Integer>>();
	/** love show id to the love show, under the keys of model/LoveShow, oldest first */
	private final Map<Long, JSONObject> loveShows = new LinkedHashMap<Long, JSONObject>();
	/** love show id to its blessings, under the keys of model/ContentNotice, newest first */
	private final Map<Long, List<JSONObject>> blessings = new HashMap<Long, List<JSONObject>>();
	/** love show id to the users who blessed it */
	private final Map<Long, Set<Long>> blessedBy = new HashMap<Long, Set<Long>>();

	Shows(StubServer server) {
		this.server = server;
		ALL.put(server, this);
		server.route("/LoveShow/List", call -> {
			call.me();
			List<JSONObject> list = new ArrayList<JSONObject>(loveShows.values());
			Collections.reverse(list);
			return StubServer.array(StubServer.page(list, call));
		});
		server.route("/LoveShow/GetBless", call -> {
			call.me();
			return StubServer.array(StubServer.page(blessings.getOrDefault(loveShow(call).optLong(JsonKey.LOVESHOWID.toString()),
					new ArrayList<JSONObject>()), call));
		});
		server.route("/LoveShow/Bless", call -> {
			JSONObject me = call.me();
			JSONObject show = loveShow(call);
			long id = show.optLong(JsonKey.LOVESHOWID.toString());
			if (!blessedBy.computeIfAbsent(id, k -> new HashSet<Long>()).add(call.userId)) {
				throw new StubServer.Refused("You have already blessed this couple");
			}
			JSONObject bless = new JSONObject();
			bless.put(JsonKey.USERNAME.toString(), me.optString(JsonKey.NAME.toString()));
			bless.put(JsonKey.CONTENT.toString(), "Best wishes to " + show.optString(JsonKey.TITLE.toString()));
			bless.put(JsonKey.TIME.toString(), DateUtils.formatDate(new Date()));
			blessings.computeIfAbsent(id, k -> new ArrayList<JSONObject>()).add(0, bless);
			show.put(JsonKey.LOVESCORE.toString(), blessedBy.get(id).size());
			show.put(JsonKey.COMMENTCOUNT.toString(), blessedBy.get(id).size());
			return null;
		});
		// Says hi to the given number of users of the other gender, newest first
		server.route("/UserV2/BatchSayHi", call -> {
			JSONObject me = call.me();
			long count = call.number(RequestParam.USERCOUNT, 0);
			if (count < 1) throw new StubServer.Refused("Say hi to at least one user");
			List<JSONObject> others = server.others(call.userId);
			others.removeIf(u -> u.optInt(JsonKey.GENDER.toString()) == me.optInt(JsonKey.GENDER.toString()));
			for (JSONObject user : others.subList(0, (int) Math.min(count, others.size()))) {
				server.messages.add(server.message(call.userId, user.optLong(JsonKey.ID.toString()),
						0, me.optString(JsonKey.NAME.toString()) + " says hi", 0));
			}
			server.helloDays.put(call.userId, LocalDate.now());
			return null;
		});
		server.route("/Bounty/MyList", call -> {
			call.me();
			List<JSONObject> list = new ArrayList<JSONObject>();
			for (Object[] bounty : BOUNTIES) list.add(bounty(call.userId, bounty));
			return StubServer.array(list);
		});
		server.route("/Bounty/Claim", call -> {
			JSONObject me = call.me();
			long id = call.number(RequestParam.BOUNTYID, -1);
			for (Object[] bounty : BOUNTIES) {
				if ((Integer) bounty[0] != id) continue;
				JSONObject task = bounty(call.userId, bounty);
				int status = task.getInt(JsonKey.Status.toString());
				if (status == 2) throw new StubServer.Refused("Reward already claimed");
				if (status != 1) throw new StubServer.Refused("Bounty not complete yet");
				claimed.computeIfAbsent(call.userId, k -> new HashSet<Integer>()).add((Integer) bounty[0]);
				me.put(JsonKey.CHARMVALUE.toString(), me.optInt(JsonKey.CHARMVALUE.toString()) + (Integer) bounty[4]);
				return null;
			}
			throw new StubServer.Refused("No such bounty");
		});
		server.route("/Charm/RankList", call -> {
			call.me();
			List<JSONObject> users = new ArrayList<JSONObject>(server.users.values());
			// tabs 1 and 2 rank one gender each
			long gender = call.number(RequestParam.GENDER, -1);
			if (gender >= 0) users.removeIf(u -> u.optInt(JsonKey.GENDER.toString()) != gender);
			users.sort(Comparator.comparingInt((JSONObject u) -> u.optInt(JsonKey.CHARMVALUE.toString())).reversed());
			return server.photos.profiles(StubServer.page(users, call), call.userId);
		});
	}

	/** Stores a couple of two stored users as a love show; answers its id. */
	public static long addLoveShow(StubServer server, long boy, long girl, String title, String story) throws Exception {
		Shows shows = ALL.get(server);
		synchronized (server) {
			long id = server.newId();
			JSONObject show = new JSONObject();
			show.put(JsonKey.ID.toString(), id);
			show.put(JsonKey.LOVESHOWID.toString(), id);
			show.put(JsonKey.BOYID.toString(), boy);
			show.put(JsonKey.GIRLID.toString(), girl);
			show.put(JsonKey.BOYICONURL.toString(), server.user(boy).optString(JsonKey.ICONURL.toString()));
			show.put(JsonKey.GIRLICONURL.toString(), server.user(girl).optString(JsonKey.ICONURL.toString()));
			show.put(JsonKey.TITLE.toString(), title);
			show.put(JsonKey.STORY.toString(), story);
			show.put(JsonKey.LOVESCORE.toString(), 0);
			show.put(JsonKey.COMMENTCOUNT.toString(), 0);
			show.put(JsonKey.TIME.toString(), DateUtils.formatDate(new Date()));
			shows.loveShows.put(id, show);
			return id;
		}
	}

	/** The love show named by the loveShowId parameter. */
	private JSONObject loveShow(StubServer.Call call) throws StubServer.Refused {
		JSONObject show = loveShows.get(call.number(RequestParam.LOVESHOWID, -1));
		if (show == null) throw new StubServer.Refused("No such love show");
		return show;
	}

	/** The bounty with the user's progress; status 0 in progress, 1 complete, 2 claimed. */
	private JSONObject bounty(long user, Object[] bounty) throws Exception {
		int posts = 0;
		int loves = 0;
		for (JSONObject post : server.posts.values()) {
			if (post.optLong(JsonKey.USERID.toString()) != user) continue;
			posts++;
			loves += post.optInt(JsonKey.LOVECOUNT.toString());
		}
		int total = (Integer) bounty[3];
		int progress = Math.min(total, (Integer) bounty[0] == 1 ? posts : loves);
		JSONObject task = new JSONObject();
		task.put(JsonKey.ID.toString(), bounty[0]);
		task.put(JsonKey.TITLE.toString(), bounty[1]);
		task.put(JsonKey.DESCRIPTION.toString(), bounty[2]);
		task.put(JsonKey.TOTALPROGRESS.toString(), total);
		task.put(JsonKey.MYPROGRESS.toString(), progress);
		task.put(JsonKey.COINS.toString(), bounty[4]);
		boolean done = claimed.getOrDefault(user, new HashSet<Integer>()).contains(bounty[0]);
		task.put(JsonKey.Status.toString(), done ? 2 : progress >= total ? 1 : 0);
		return task;
	}
}
