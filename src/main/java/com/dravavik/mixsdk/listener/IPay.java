/*
 * Channel pay component, called from the Runnable that ProxyPay posts.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.bean.PayParams;

/**
 * 类描述: 渠道支付组件
 */
public interface IPay {

	void pay(PayParams params);
}
