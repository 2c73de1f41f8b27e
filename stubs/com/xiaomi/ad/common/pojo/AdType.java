package com.xiaomi.ad.common.pojo;

/**
 * Stand-in for Xiaomi's Mimo ad SDK: the kinds of ad a worker serves.
 */
public enum AdType {
	AD_INTERSTITIAL, AD_BANNER, AD_FLOAT_AD
}
