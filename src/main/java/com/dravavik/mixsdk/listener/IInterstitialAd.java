/*
 * Channel interstitial component, called by ProxyInterstitialAd.showInterstitialAd.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.InterstitialParams;

/**
 * 类描述: 渠道插屏广告组件
 */
public interface IInterstitialAd {

	void showInterstitialAd(InterstitialParams params);
}
