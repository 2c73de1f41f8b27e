/*
 * Routes payment requests to the channel pay component that initPlugin gets from ComponentFactory
 * for ProxySDK.TYPE_PAY. Unlike the ad proxies, pay does not call the component directly; it hands
 * the call to ProxySDK.runOnMainThread.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.listener.IPay;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:支付
 */
public class ProxyPay{

	private static Object Lock = new Object();
	
	private static ProxyPay instance;
	
	public static ProxyPay getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyPay();
				}
			}
		}
		return instance;
	}
	
	private IPay payComponent;
	
	public void initPlugin(){
		payComponent = (IPay) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_PAY);
		if (payComponent == null) {
			SDKLog.e("支付初始完成,未接入渠道!");
		}
	}
	
	/**
	 * 支付, 结果回调 120 成功 / 121 失败
	 */
	public void pay(final PayParams params){
		// The check runs on the caller's thread before anything is posted, so a missing component
		// never reaches the Runnable.
		if (payComponent == null) {
			SDKLog.e("pay = 未接入渠道!");
			return;
		}
		// params is final so the Runnable can capture it. The pay test idles the main looper
		// before it looks for the payment dialog.
		ProxySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				payComponent.pay(params);
			}
		});
	}
}
