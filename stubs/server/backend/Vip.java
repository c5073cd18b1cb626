/*
 * Stand-in backend: VIP price lists and the user's VIP, coins and charm; orders for in-app
 * purchases, and granting what an order bought once the store confirms the purchase.
 */
package backend;

import com.sollelix.sollelix.billing.IabHelper;
import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

class Vip {
	/** orders handed out: user id, product id, payload, token */
	private final List<Object[]> orders = new ArrayList<Object[]>();
	/** purchase tokens already granted */
	private final Set<String> granted = new HashSet<String>();

	Vip(StubServer server) throws Exception {
		// level: discount text, then per product: id, months, days, price, old price
		Object[][] catalogue = {
				{1, "Save 40%", new Object[][] {{"vip1_1m", "1", 30, 9.99, 9.99}, {"vip1_3m", "3", 90, 19.99, 29.97}}},
				{2, "Save 45%", new Object[][] {{"vip2_1m", "1", 30, 19.99, 19.99}, {"vip2_3m", "3", 90, 39.99, 59.97}}},
				{3, "Save 50%", new Object[][] {{"vip3_1m", "1", 30, 29.99, 29.99}, {"vip3_3m", "3", 90, 59.99, 89.97}}}};
		for (Object[] level : catalogue) {
			JSONArray priceList = new JSONArray();
			for (Object[] p : (Object[][]) level[2]) {
				double price = (Double) p[3];
				double oldPrice = (Double) p[4];
				JSONObject product = new JSONObject();
				product.put(JsonKey.PRODUCTID.toString(), p[0]);
				product.put(JsonKey.MONTH.toString(), p[1]);
				product.put(JsonKey.DAYS.toString(), p[2]);
				product.put(JsonKey.PRICE.toString(), price);
				product.put(JsonKey.OLDPRICE.toString(), oldPrice);
				product.put(JsonKey.DISCOUNT.toString(), Math.round(100 - 100 * price / oldPrice) + "%");
				product.put(JsonKey.DAILYAVERAGE.toString(), String.format("%.2f", price / (Integer) p[2]));
				product.put(JsonKey.IABITEMTYPE.toString(), "inapp");
				priceList.put(product);
			}
			JSONObject info = new JSONObject();
			info.put(JsonKey.VIPLEVEL.toString(), level[0]);
			info.put(JsonKey.DISCOUNTDESC.toString(), level[1]);
			info.put(JsonKey.PRICELIST.toString(), priceList);
			server.prices.put(String.valueOf(level[0]), info);
		}
		server.route("/VipV2/Price", call -> {
			call.me();
			return server.prices;
		});
		server.route("/UserV2/MyVipInfo", call -> {
			JSONObject me = call.me();
			JSONObject reply = new JSONObject();
			for (JsonKey key : new JsonKey[] {JsonKey.VIPLEVEL, JsonKey.GOLDENCOINS, JsonKey.CHARMVALUE}) {
				reply.put(key.toString(), me.optInt(key.toString()));
			}
			return reply;
		});
		server.route("/VipV2/GetIabOrder", call -> {
			JSONObject me = call.me();
			String productId = call.param(RequestParam.PRODUCTID);
			if (levelOf(server, productId) == 0 && coinsOf(productId) == 0) throw new StubServer.Refused("No such product");
			String[] order = {productId, UUID.randomUUID().toString(), UUID.randomUUID().toString()};
			orders.add(new Object[] {me.optLong(JsonKey.ID.toString()), order[0], order[1], order[2]});
			JSONObject reply = new JSONObject();
			reply.put(JsonKey.PAYLOAD.toString(), order[1]);
			reply.put(JsonKey.TOKEN.toString(), order[2]);
			return reply;
		});
		server.route("/VipV2/IabBuyProduct", call -> {
			JSONObject me = call.me();
			String productId = call.param(RequestParam.PRODUCTID);
			String purchaseToken = call.param(RequestParam.IABORDERID);
			Object[] order = null;
			for (Object[] o : orders) {
				if (o[0].equals(me.optLong(JsonKey.ID.toString())) && o[1].equals(productId)
						&& o[2].equals(decrypt(call.param(RequestParam.PAYLOAD), (String) o[3]))) order = o;
			}
			if (order == null) throw new StubServer.Refused("Unknown order");
			if (purchaseToken == null || !IabHelper.isSold(productId, purchaseToken)) throw new StubServer.Refused("Purchase not verified");
			if (!granted.add(purchaseToken)) throw new StubServer.Refused("Purchase already used");
			orders.remove(order);
			int level = levelOf(server, productId);
			if (level > 0) {
				me.put(JsonKey.VIPLEVEL.toString(), Math.max(level, me.optInt(JsonKey.VIPLEVEL.toString())));
			} else {
				me.put(JsonKey.GOLDENCOINS.toString(), me.optInt(JsonKey.GOLDENCOINS.toString()) + coinsOf(productId));
			}
			JSONObject reply = server.photos.profile(me, me.optLong(JsonKey.ID.toString()));
			reply.put(JsonKey.NOTICE.toString(), "Purchase confirmed");
			return reply;
		});
	}

	/** The VIP level a product buys, 0 when it is none of the VIP products. */
	private static int levelOf(StubServer server, String productId) throws Exception {
		for (java.util.Iterator<String> levels = server.prices.keys(); levels.hasNext(); ) {
			String level = levels.next();
			JSONArray list = server.prices.getJSONObject(level).getJSONArray(JsonKey.PRICELIST.toString());
			for (int i = 0; i < list.length(); i++) {
				if (list.getJSONObject(i).getString(JsonKey.PRODUCTID.toString()).equals(productId)) return Integer.parseInt(level);
			}
		}
		return 0;
	}

	/** The coins a coin pack buys, 0 when it is none. */
	private static int coinsOf(String productId) {
		for (Object[] pack : Gifts.COIN_PACKS) {
			if (pack[0].equals(productId)) return (Integer) pack[1];
		}
		return 0;
	}

	/** Reverses the app's util/PayloadCrypto: Base64 of salt, IV and AES-CBC text under a PBKDF2 key of the token; null when it does not open. */
	private static String decrypt(String encrypted, String token) {
		try {
			byte[] in = Base64.getDecoder().decode(encrypted);
			PBEKeySpec spec = new PBEKeySpec(token.toCharArray(), java.util.Arrays.copyOf(in, 16), 1000, 128);
			byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 16, 16));
			return new String(cipher.doFinal(in, 32, in.length - 32), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
