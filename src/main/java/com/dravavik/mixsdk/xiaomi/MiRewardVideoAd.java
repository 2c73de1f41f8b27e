/*
 * Reward-video component that forwards the params to MiSDK.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IRewardVideoAd;

public class MiRewardVideoAd implements IRewardVideoAd {

	/**
	 * The Activity is ignored; the constructor only matches the signature ComponentFactory looks
	 * up.
	 */
	public MiRewardVideoAd(Activity context) {
	}

	@Override
	public void showRewardVideoAd(RewardVideoParams params) {
		MiSDK.getInstance().showRewardVideo(params);
	}
}
