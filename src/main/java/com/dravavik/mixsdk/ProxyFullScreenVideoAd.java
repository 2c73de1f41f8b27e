/*
 * When initPlugin runs, only checks whether ComponentFactory can build a component for
 * ProxySDK.TYPE_FullScreenVideoAD, and logs an error when it cannot.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:全屏视频广告位, 小米渠道未配置组件
 */
public class ProxyFullScreenVideoAd{

	private static Object Lock = new Object();
	
	private static ProxyFullScreenVideoAd instance;
	
	public static ProxyFullScreenVideoAd getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyFullScreenVideoAd();
				}
			}
		}
		return instance;
	}
	
	public void initPlugin(){
		// The object the factory builds is only tested for null and is not kept.
		if (ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_FullScreenVideoAD) == null) {
			SDKLog.e("全屏视频初始完成,未接入渠道!");
		}
	}
}
