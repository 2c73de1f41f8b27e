/*
 * Forwards reward-video requests to the channel component that initPlugin gets from
 * ComponentFactory for ProxySDK.TYPE_RewardVideoAD. Without a component, showRewardVideoAd logs
 * and returns.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IRewardVideoAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:激励视频
 */
public class ProxyRewardVideoAd{

	private static Object Lock = new Object();
	
	private static ProxyRewardVideoAd instance;
	
	public static ProxyRewardVideoAd getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyRewardVideoAd();
				}
			}
		}
		return instance;
	}
	
	private IRewardVideoAd adComponent;
	
	public void initPlugin(){
		// The configured class must implement IRewardVideoAd, or this cast throws. Calling
		// initPlugin again replaces the component.
		adComponent = (IRewardVideoAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_RewardVideoAD);
		if (adComponent == null) {
			SDKLog.e("激励视频初始完成,未接入渠道!");
		}
	}
	
	/**
	 * 播放激励视频, 回调 222 带回 params 的 token
	 */
	public void showRewardVideoAd(RewardVideoParams params){
		if (adComponent == null) {
			SDKLog.e("showRewardVideoAd = 未接入渠道!");
			return;
		}
		adComponent.showRewardVideoAd(params);
	}
}
