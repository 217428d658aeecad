package com.dalrirel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Util {

	/**
	 * Turns the shop's ISO 8601 time (e.g. "2026-12-10T08:30:00.000Z") into "yyyy-MM-dd HH:mm:ss" in the
	 * device's time zone.
	 */
	public static String parseDateFromString(String date) throws ParseException {
		SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(iso.parse(date));
	}
}
