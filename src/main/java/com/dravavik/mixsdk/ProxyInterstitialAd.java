/*
 * Forwards interstitial requests, with their InterstitialParams, to the channel component that
 * initPlugin gets from ComponentFactory for ProxySDK.TYPE_InterstitialAD. While no component is
 * held, showInterstitialAd logs and returns.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.listener.IInterstitialAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:插屏广告
 */
public class ProxyInterstitialAd{

	private static Object Lock = new Object();
	
	private static ProxyInterstitialAd instance;
	
	public static ProxyInterstitialAd getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyInterstitialAd();
				}
			}
		}
		return instance;
	}
	
	private IInterstitialAd adComponent;
	
	public void initPlugin(){
		// The configured class must implement IInterstitialAd, or this cast throws. A null from
		// the factory is only logged.
		adComponent = (IInterstitialAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_InterstitialAD);
		if (adComponent == null) {
			SDKLog.e("插屏广告初始完成,未接入渠道!");
		}
	}
	
	public void showInterstitialAd(InterstitialParams params){
		if (adComponent == null) {
			SDKLog.e("showInterstitialAd = 未接入渠道!");
			return;
		}
		adComponent.showInterstitialAd(params);
	}
}
