package com.dalrirel.utils;

/**
 * The library's logging entry point; messages go to android.util.Log.
 */
public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
