package com.miui.zeus.mimo.sdk.listener;

/**
 * Stand-in for Xiaomi's Mimo ad SDK: the listener an ad worker reports to.
 */
public interface MimoAdListener {

	void onAdPresent();

	void onAdClick();

	void onStimulateSuccess();

	void onAdDismissed();

	void onAdFailed(String message);

	void onAdLoaded(int size);
}
