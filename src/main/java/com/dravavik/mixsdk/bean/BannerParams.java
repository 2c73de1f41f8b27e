/*
 * Holds the container that ProxyBannerAd.showBannerAd passes on to the channel. It stays null
 * until setBannerContainer is called.
 */
package com.dravavik.mixsdk.bean;

import android.widget.FrameLayout;

/**
 * 类描述: Banner广告参数
 */
public class BannerParams {

	/** 游戏放置Banner的容器 */
	private FrameLayout bannerContainer;

	public FrameLayout getBannerContainer() {
		return bannerContainer;
	}

	public void setBannerContainer(FrameLayout bannerContainer) {
		this.bannerContainer = bannerContainer;
	}
}
