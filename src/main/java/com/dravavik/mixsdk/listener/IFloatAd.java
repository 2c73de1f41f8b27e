/*
 * Channel float-ad component, called by ProxyFloatAd.showFloatAd.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.FloatAdParams;

/**
 * 类描述: 渠道悬浮广告组件
 */
public interface IFloatAd {

	void showFloatAd(FloatAdParams params);
}
