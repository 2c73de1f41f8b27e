/*
 * Channel reward-video component, called by ProxyRewardVideoAd.showRewardVideoAd.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.RewardVideoParams;

/**
 * 类描述: 渠道激励视频组件
 */
public interface IRewardVideoAd {

	void showRewardVideoAd(RewardVideoParams params);
}
