/*
 * Channel banner component that ProxyBannerAd drives. Each method maps one-to-one onto a proxy
 * call.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.BannerParams;

/**
 * 类描述: 渠道Banner广告组件
 */
public interface IBannerAd {

	void showBannerAd(BannerParams params);

	void hideBannerAd();

	void resumeBannerAd();
}
