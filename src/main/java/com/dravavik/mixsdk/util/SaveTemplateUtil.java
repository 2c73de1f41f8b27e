/*
 * Limits how many times an action may run per calendar day for each key, keeping a date and a
 * count in SharedPreferences.
 */
package com.dravavik.mixsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 类描述: 按天计数, 记录在 SharedPreferences
 */
public class SaveTemplateUtil {

	private static final String PREFS = "save_template";

	/**
	 * 当天该 key 的次数小于 limit 时计一次并返回 true, 否则返回 false; 新的一天重新计数
	 */
	public static boolean checkTodaySaveTimes(Context context, int limit, String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		// The date is formatted in the device's default time zone, so counts reset at local
		// midnight. Locale.US keeps the digits ASCII.
		String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
		// A stored date other than today, or none, counts as 0. With limit 3, a stored date of
		// 20000101 and a count of 3 gives 0 here, so the call succeeds and stores today with 1.
		int times = today.equals(prefs.getString(key + "_date", null)) ? prefs.getInt(key + "_times", 0) : 0;
		if (times >= limit) {
			return false;
		}
		// Written only on success. apply saves in the background, but the same SharedPreferences
		// object returns the new values at once, so back-to-back calls see them.
		prefs.edit().putString(key + "_date", today).putInt(key + "_times", times + 1).apply();
		return true;
	}
}
