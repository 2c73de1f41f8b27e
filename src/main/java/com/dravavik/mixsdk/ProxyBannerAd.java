/*
 * Forwards the game's banner show, hide and resume requests to the channel banner component,
 * through one instance shared by the whole process. initPlugin asks ComponentFactory for the class
 * configured under ProxySDK.TYPE_BannerAD. Until that call returns a component, each request only
 * logs an error and returns.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.listener.IBannerAd;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:Banner广告
 */
public class ProxyBannerAd{

	private static Object Lock = new Object();
	
	private static ProxyBannerAd instance;
	
	/**
	 * The inner null check runs while Lock is held, so two threads that both passed the outer
	 * check cannot each create an instance.
	 */
	public static ProxyBannerAd getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyBannerAd();
				}
			}
		}
		return instance;
	}
	
	private IBannerAd adComponent;
	
	public void initPlugin(){
		// Calling it again replaces the component with a new one. The configured class must
		// implement IBannerAd, or the cast throws.
		adComponent = (IBannerAd) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_BannerAD);
		if (adComponent == null) {
			SDKLog.e("Banner初始完成,未接入渠道!");
		}
	}
	
	/**
	 * 在 params 的容器中展示Banner
	 */
	public void showBannerAd(BannerParams params){
		if (adComponent == null) {
			SDKLog.e("showBannerAd = 未接入渠道!");
			return;
		}
		adComponent.showBannerAd(params);
	}
	
	public void hideBannerAd(){
		if (adComponent == null) {
			SDKLog.e("hideBannerAd = 未接入渠道!");
			return;
		}
		adComponent.hideBannerAd();
	}
	
	public void resumeBannerAd(){
		if (adComponent == null) {
			SDKLog.e("resumeBannerAd = 未接入渠道!");
			return;
		}
		adComponent.resumeBannerAd();
	}
}
