package com.sollelix.sollelix.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the server writes them ("yyyy-MM-dd HH:mm:ss") and as the screens show them.
 */
public class DateUtils {

	/**
	 * Reads a server date; text that is not in the server format gives null.
	 */
	public static Date parseDate(String text) {
		try {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			// Null text throws NullPointerException, which is not caught, and text after a valid
			// date is ignored.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Writes a date in the server format, so parseDate reads it back; null stays null.
	 */
	public static String formatDate(Date date) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	// e.g. "2016-03-05 14:07"
	public static String formatFull(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}

	// e.g. "14:07"
	public static String formatShort(Date date) {
		return new SimpleDateFormat("HH:mm").format(date);
	}

	/**
	 * True when both dates fall on the same calendar day, so the time alone is enough.
	 */
	public static boolean isNear(Date now, Date date) {
		Calendar a = Calendar.getInstance();
		a.setTime(now);
		Calendar b = Calendar.getInstance();
		b.setTime(date);
		// Both dates are read in the device time zone, so 23:59 and 00:01 the next day count as
		// different days.
		return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
				&& a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * How long before now the date was, in the device language, e.g. "5 minutes ago".
	 */
	public static String formatRelative(Date date, Date now) {
		// MINUTE_IN_MILLIS makes minutes the smallest unit shown.
		return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(),
				android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
	}

	// 5 -> "05"; two or more digits stay as they are
	public static String padTwoDigits(int value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
