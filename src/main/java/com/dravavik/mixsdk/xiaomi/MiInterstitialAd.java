/*
 * Interstitial component that forwards the params to MiSDK.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.listener.IInterstitialAd;

public class MiInterstitialAd implements IInterstitialAd {

	/**
	 * The Activity is ignored; the constructor exists so that ComponentFactory finds an (Activity)
	 * constructor.
	 */
	public MiInterstitialAd(Activity context) {
	}

	@Override
	public void showInterstitialAd(InterstitialParams params) {
		MiSDK.getInstance().showInterstitial(params);
	}
}
