/*
 * Stand-in backend: profile entry: the profile fields a member sets.
 */
package backend;

import com.sollelix.sollelix.model.JsonKey;
import com.sollelix.sollelix.model.RequestParam;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

class Profiles {
	/** the fields a member may set; the numbers among them and the dates */
	private static final List<String> FIELDS = Arrays.asList("Name", "Birthday", "Area", "Height", "HeightFt",
			"Weight", "Income", "Education", "Work", "Naken", "Labels", "Description", "BodyType", "Ethnicity", "Faith");
	private static final List<String> NUMBERS = Arrays.asList("Height", "Weight");

	Profiles(StubServer server) {
		server.route("/UserV2/SetProfile", call -> {
			JSONObject me = call.me();
			List<String> fields = call.params.get(RequestParam.FIELD.toString());
			List<String> values = call.params.get(RequestParam.VALUE.toString());
			if (fields == null || values == null || fields.size() != values.size()) throw new StubServer.Refused("Each field needs one value");
			// checks every pair before storing any, so a refused request changes nothing
			for (int i = 0; i < fields.size(); i++) check(fields.get(i), values.get(i).trim());
			for (int i = 0; i < fields.size(); i++) store(me, fields.get(i), values.get(i).trim());
			int filled = 0;
			for (String field : FIELDS) if (!me.isNull(field)) filled++;
			me.put(JsonKey.PROFILERATION.toString(), filled * 100 / FIELDS.size());
			return server.photos.profile(me, call.userId);
		});
	}

	private static void check(String field, String value) throws Exception {
		if (!FIELDS.contains(field)) throw new StubServer.Refused("No such field: " + field);
		if (field.equals(JsonKey.NAME.toString()) && value.isEmpty()) throw new StubServer.Refused("The name must not be empty");
		if (value.isEmpty()) return;
		try {
			if (NUMBERS.contains(field)) Integer.parseInt(value);
			if (field.equals(JsonKey.BIRTHDAY.toString())) date(value);
		} catch (NumberFormatException | ParseException e) {
			throw new StubServer.Refused("Not a valid " + field + ": " + value);
		}
	}

	/** Stores one field; an empty value clears it. A birthday also sets the age. */
	private static void store(JSONObject me, String field, String value) throws Exception {
		if (value.isEmpty()) {
			me.remove(field);
		} else if (NUMBERS.contains(field)) {
			me.put(field, Integer.parseInt(value));
		} else if (field.equals(JsonKey.LABELS.toString())) {
			me.put(field, new JSONArray(value.split(";")));
		} else {
			me.put(field, value);
		}
		if (field.equals(JsonKey.BIRTHDAY.toString()) && !value.isEmpty()) {
			Calendar born = Calendar.getInstance();
			born.setTime(date(value));
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
			if (now.get(Calendar.MONTH) * 100 + now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--;
			me.put(JsonKey.AGE.toString(), age);
		}
	}

	private static java.util.Date date(String value) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setLenient(false);
		return format.parse(value);
	}
}
