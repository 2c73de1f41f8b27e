package com.miui.zeus.mimo.sdk;

import android.content.Context;

/**
 * Stand-in for Xiaomi's Mimo ad SDK (not served by any registry): no network; init marks the SDK ready.
 */
public class MimoSdk {

	private static boolean sReady;

	public static void init(Context context, String appId, String appKey, String appToken) {
		sReady = true;
	}

	public static boolean isSdkReady() {
		return sReady;
	}
}
