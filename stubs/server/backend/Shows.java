/*
 * Stand-in backend: love shows, everyday greetings, bounties and the charm rank.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class Shows {
	/** id, title, description, total progress, charm reward of the bounties every user has */
	private static final Object[][] BOUNTIES = {
			{1, "First post", "Publish a post", 1, 10},
			{2, "Popular", "Get 3 likes on your posts", 3, 20}};

	private final StubServer server;
	/** user id to the ids of the bounties they claimed */
	private final Map<Long, Set<Integer>> claimed = new HashMap<Long, Set<Integer>>();

	Shows(StubServer server) {
		this.server = server;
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
			users.sort(Comparator.comparingInt((JSONObject u) -> u.optInt(JsonKey.CHARMVALUE.toString())).reversed());
			return StubServer.array(StubServer.page(users, call));
		});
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
