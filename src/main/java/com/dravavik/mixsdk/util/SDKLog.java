/*
 * Writes every SDK message at error level under the tag "sdk"; the tests read that tag back
 * through ShadowLog.
 */
package com.dravavik.mixsdk.util;

import android.util.Log;

/**
 * 类描述: SDK日志
 */
public class SDKLog {

	private static final String TAG = "sdk";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}
}
