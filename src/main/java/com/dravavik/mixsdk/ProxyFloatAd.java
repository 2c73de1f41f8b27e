/*
 * Forwards float-ad requests to the channel component that initPlugin gets from ComponentFactory
 * for ProxySDK.TYPE_FloatAD. Before initPlugin has stored a component, showFloatAd only logs.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.listener.IFloatAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:悬浮广告
 */
public class ProxyFloatAd{

	private static Object Lock = new Object();
	
	private static ProxyFloatAd instance;
	
	public static ProxyFloatAd getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyFloatAd();
				}
			}
		}
		return instance;
	}
	
	private IFloatAd adComponent;
	
	public void initPlugin(){
		// Null when the key is not configured or the class could not be built.
		adComponent = (IFloatAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FloatAD);
		if (adComponent == null) {
			SDKLog.e("悬浮广告初始完成,未接入渠道!");
		}
	}
	
	public void showFloatAd(FloatAdParams params){
		if (adComponent == null) {
			SDKLog.e("showFloatAd = 未接入渠道!");
			return;
		}
		adComponent.showFloatAd(params);
	}
}
