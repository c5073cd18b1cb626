/*
 * Stand-in backend: gifts, coins and coin packs. Sending a gift takes its price from the sender's
 * coins once, raises the receiver's charm and is kept for the receiver's gift lists.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;
import com.sollelix.sollelix.util.DateUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Gifts {
	/** coin packs: product id, coins, price; Vip grants them once a purchase is verified */
	static final Object[][] COIN_PACKS = {{"coins_300", 300, 2.99}, {"coins_1000", 1000, 8.99}, {"coins_3000", 3000, 24.99}};

	private final StubServer server;
	/** gift id to gift, as model/GiftItem reads it */
	private final Map<Integer, JSONObject> catalogue = new LinkedHashMap<Integer, JSONObject>();
	/** every gift sent, newest last: receiver id, the record as model/GiftRecord reads it, post id or 0 */
	private final List<Object[]> sent = new ArrayList<Object[]>();

	Gifts(StubServer server) throws Exception {
		this.server = server;
		// gift id, name, price in coins, charm it gives
		Object[][] gifts = {{1, "Rose", 10, 1}, {2, "Chocolate", 50, 6}, {3, "Ring", 300, 40}};
		for (Object[] g : gifts) {
			JSONObject gift = new JSONObject();
			gift.put(JsonKey.GIFTID.toString(), g[0]);
			gift.put(JsonKey.DISPLAYNAME.toString(), g[1]);
			gift.put(JsonKey.PRICE.toString(), g[2]);
			gift.put(JsonKey.CHARMVALUE.toString(), g[3]);
			catalogue.put((Integer) g[0], gift);
		}
		server.route("/Gift/List", call -> StubServer.array(new ArrayList<Object>(catalogue.values())));
		server.route("/Gift/GiveToUser", call -> {
			JSONObject me = call.me();
			JSONObject to = server.user(call.number(RequestParam.TOUSERID, -1));
			return give(call, me, to, 0);
		});
		server.route("/Gift/GiveToBodyShow", call -> {
			JSONObject me = call.me();
			long postId = call.number(RequestParam.BODYSHOWID, -1);
			JSONObject post = server.posts.get(postId);
			if (post == null) throw new StubServer.Refused("No such post");
			JSONObject to = server.user(post.optLong(JsonKey.USERID.toString()));
			JSONObject reply = give(call, me, to, postId);
			post.put(JsonKey.GIFTCOUNT.toString(), post.optInt(JsonKey.GIFTCOUNT.toString()) + 1);
			return reply;
		});
		server.route("/Gift/MyReceived", call -> received(call, call.me().optLong(JsonKey.ID.toString()), false));
		server.route("/Gift/UserReceived", call -> received(call, call.number(RequestParam.USERID, -1), false));
		server.route("/Gift/BodyShowReveived", call -> received(call, call.number(RequestParam.USERID, -1), true));
		server.route("/VipV2/CoinsPriceList", call -> {
			List<JSONObject> packs = new ArrayList<JSONObject>();
			for (Object[] p : COIN_PACKS) {
				JSONObject pack = new JSONObject();
				pack.put(JsonKey.PRODUCTID.toString(), p[0]);
				pack.put(JsonKey.COINS.toString(), p[1]);
				pack.put(JsonKey.PRICE.toString(), p[2]);
				packs.add(pack);
			}
			return StubServer.array(packs);
		});
	}

	/** Takes the gift's price from the sender once and records it for the receiver. */
	private JSONObject give(StubServer.Call call, JSONObject me, JSONObject to, long postId) throws Exception {
		JSONObject gift = catalogue.get((int) call.number(RequestParam.GIFTID, -1));
		if (gift == null) throw new StubServer.Refused("No such gift");
		int price = gift.getInt(JsonKey.PRICE.toString());
		int coins = me.optInt(JsonKey.GOLDENCOINS.toString());
		if (coins < price) throw new StubServer.Refused("Not enough coins");
		me.put(JsonKey.GOLDENCOINS.toString(), coins - price);
		int charm = gift.getInt(JsonKey.CHARMVALUE.toString());
		to.put(JsonKey.CHARMVALUE.toString(), to.optInt(JsonKey.CHARMVALUE.toString()) + charm);
		to.append(JsonKey.GIFTS.toString(), gift.getString(JsonKey.DISPLAYNAME.toString()));
		to.put(JsonKey.GIFTSCOUNT.toString(), to.optInt(JsonKey.GIFTSCOUNT.toString()) + 1);

		JSONObject record = new JSONObject();
		record.put(JsonKey.GIFT.toString(), gift);
		record.put(JsonKey.AMOUNT.toString(), 1);
		record.put(JsonKey.COINSCOST.toString(), price);
		record.put(JsonKey.CHARMINCREASE.toString(), charm);
		record.put(JsonKey.SENDTIME.toString(), DateUtils.formatDate(new Date()));
		record.put(JsonKey.SENDUSERID.toString(), me.optLong(JsonKey.ID.toString()));
		record.put(JsonKey.SENDUSERNAME.toString(), me.optString(JsonKey.NAME.toString()));
		record.put(JsonKey.SENDUSERICON.toString(), me.optString(JsonKey.ICONURL.toString()));
		sent.add(new Object[] {to.optLong(JsonKey.ID.toString()), record, postId});

		JSONObject reply = new JSONObject();
		reply.put(JsonKey.COSTCOINS.toString(), price);
		reply.put(JsonKey.LEFTCOINS.toString(), coins - price);
		return reply;
	}

	/** The gifts a user received, newest first; onPosts keeps only those sent to their posts. */
	private Object received(StubServer.Call call, long userId, boolean onPosts) throws Exception {
		server.user(userId);
		List<JSONObject> records = new ArrayList<JSONObject>();
		for (Object[] s : sent) {
			if ((Long) s[0] == userId && (!onPosts || (Long) s[2] != 0)) records.add(0, (JSONObject) s[1]);
		}
		return StubServer.array(StubServer.page(records, call));
	}
}
