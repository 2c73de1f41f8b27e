package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for Xiaomi's Mimo ad SDK: one ad slot.
 */
public interface IAdWorker {

	void load(String positionId);

	boolean isReady();

	void show();

	void loadAndShow(String positionId);
}
