/*
 * Keeps two per-user values in the "sollelix" preferences file, each keyed by the current user's
 * id: a comma-joined list of id strings and a boolean say-hi flag. getHistory splits the stored
 * string into a list and drops empty pieces. isInHistory scans that list, and addHistory puts a
 * new id at the front and writes the joined string back. Every method calls
 * SolleLixApplication.getCurrentUser(), so a current user must be set first.
 */
package com.sollelix.sollelix.operation;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollelix.sollelix.SolleLixApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BodyShowPrefs {

	public static List getHistory(Context ctx) {

		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		List list = new ArrayList();
		String string = prefs.getString("bodyshowaddlovehistory_"
				+ SolleLixApplication.getCurrentUser().getUserId(), "");
		// Splitting an empty stored value gives one empty element, which the loop below removes,
		// so "" becomes an empty list; "a,,b" splits to "a", "", "b" and ends as "a", "b".
		String[] split = string.split("[,]");
		for (int i = 0; i < split.length; i++) {
			list.add(split[i]);
		}
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			String a = (String) iterator.next();
			if (a == null || a.isEmpty()) {
				iterator.remove();
			}
		}
		return list;
	}

	public static void setSayHi(boolean sayhi, Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",
				Context.MODE_PRIVATE);
		prefs.edit()
				.putBoolean(
						"bodyshow_sayhi_"
								+ SolleLixApplication.getCurrentUser().getUserId(), sayhi)
				.commit();
	}
	
	public static boolean isInHistory(String id, Context ctx) {
		boolean isIn = false;
		List history = getHistory(ctx);
		for (int i = 0; i < history.size(); i++) {
			// Comparison is exact string equality, and a null id throws NullPointerException when
			// the list is not empty.
			if (id.equals(history.get(i))) {
				isIn = true;
				break;
			}
		}
		return isIn;
	}

	public static void addHistory(String id, Context ctx) {
		SharedPreferences prefs = ctx.getApplicationContext()
				.getSharedPreferences("sollelix", Context.MODE_PRIVATE);
		String history = "";
		// Null or empty ids are ignored, so no empty piece is ever written into the stored string.
		if (id == null || id.isEmpty()) {
			return;
		}
		List list = getHistory(ctx);
		// The new id is placed before the existing ones and nothing is de-duplicated: with "b,c"
		// stored, adding "a" stores "a,b,c", and adding "b" stores "b,b,c".
		List param = new ArrayList();
		param.add(id);
		param.addAll(list);

		for (int i = 0; i < param.size(); i++) {
			history += (String) (param.get(i)) + ",";
		}
		// Every element adds a trailing comma, so the last one is cut off here; a single id "a" is
		// stored as "a".
		if (history.endsWith(",")) {
			history = history.substring(0, history.length() - 1);
		}
		prefs.edit()
				.putString(
						"bodyshowaddlovehistory_"
								+ SolleLixApplication.getCurrentUser().getUserId(),
						history).commit();
	}

	public static boolean isSayHi(Context ctx) {
		SharedPreferences prefs = ctx.getSharedPreferences("sollelix",Context.MODE_PRIVATE);
		return prefs.getBoolean("bodyshow_sayhi_"+ SolleLixApplication.getCurrentUser().getUserId(), false);
	}
}
