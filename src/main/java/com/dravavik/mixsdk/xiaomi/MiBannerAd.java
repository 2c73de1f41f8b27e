/*
 * Banner component that ComponentFactory builds for this channel. It keeps the Activity from its
 * constructor and hands it, with the params, to MiSDK for loading; hide and resume go to MiSDK
 * without it.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.listener.IBannerAd;

public class MiBannerAd implements IBannerAd {

	private Activity context;

	public MiBannerAd(Activity context) {
		this.context = context;
	}

	@Override
	public void showBannerAd(BannerParams params) {
		MiSDK.getInstance().loadBanner(context, params);
	}

	@Override
	public void hideBannerAd() {
		MiSDK.getInstance().hideBanner();
	}

	@Override
	public void resumeBannerAd() {
		MiSDK.getInstance().resumeBanner();
	}
}
