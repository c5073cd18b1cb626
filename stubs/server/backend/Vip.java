/*
 * Stand-in backend: VIP price lists and the user's VIP, coins and charm.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;

import org.json.JSONArray;
import org.json.JSONObject;

class Vip {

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
	}
}
