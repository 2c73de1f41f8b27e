/*
 * Holds the ad position index and a token for ProxyRewardVideoAd.showRewardVideoAd. Until set,
 * index is 0 and token is null.
 */
package com.dravavik.mixsdk.bean;

/**
 * 类描述: 激励视频参数
 */
public class RewardVideoParams {

	/** 广告位序号 */
	private int index;
	/** 回调 222 时原样返回给游戏 */
	private String token;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
