package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Umeng's game analytics (not served by any registry): hands each event on to the real
 * MobclickAgent of com.umeng.umsdk:common.
 */
public class UMGameAgent {

	private static Context sContext;

	public static void init(Context context) {
		sContext = context.getApplicationContext();
	}

	public static void pay(double money, double coin, int source) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("money", money);
		values.put("coin", coin);
		values.put("source", source);
		MobclickAgent.onEventObject(sContext, "pay", values);
	}
}
