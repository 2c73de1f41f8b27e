/*
 * Callbacks for the game Activity's lifecycle. onActivityResult and onNewIntent get no Activity,
 * so an implementation that needs it there must keep it from an earlier call.
 */
package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;

/**
 * 类描述: 游戏Activity生命周期, 由 ProxySDK 转发
 */
public interface IActivityListener {

	void onCreate(Activity context);

	void onStart(Activity context);

	void onStop(Activity context);

	void onRestart(Activity context);

	void onPause(Activity context);

	void onResume(Activity context);

	void onDestroy(Activity context);

	void onBackPressed(Activity context);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);
}
