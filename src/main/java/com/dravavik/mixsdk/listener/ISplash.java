package com.dravavik.mixsdk.listener;

import android.app.Activity;
import android.content.Intent;

/**
 * 类描述: 闪屏组件, 由 ProxySplashActivity 调用
 */
public abstract class ISplash {

	public void onSplashCreate(Activity context) {
	}

	public void onSplashNewIntent(Intent intent) {
	}

	/** 是否使用自定义布局拉取闪屏广告 */
	public abstract boolean isCustomLayout();

	/** 自定义布局名, 空则直接进入游戏, "null" 则保留默认界面 */
	public abstract String customLayoutName(Activity context);

	public abstract void fetchSplashAd(Activity context);

	/** 为 true 时进入游戏 */
	public abstract boolean isSplashFinish();
}
