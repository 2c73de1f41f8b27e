package com.dravavik.mixsdk.listener;

/**
 * 类描述: SDK回调游戏, 在主线程调用<br>
 * 100 初始化完成, 111 退出, 120 支付成功, 121 支付失败, 222 激励视频
 */
public interface ICallBack {

	void onCallBack(int code, Object obj);
}
