/*
 * Singleton wrapper around the channel's IUser component, which initPlugin obtains from
 * ComponentFactory. When no component exists, initPlugin sends code 100 through ProxySDK's
 * callback to report a simulated init. In that case exit, isSupportMethord and isInited log and
 * return, and the two queries answer false. exit runs the component's exit on the main thread.
 */
package com.dravavik.mixsdk;

import com.dravavik.mixsdk.listener.IUser;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 类描述:用户
 */
public class ProxyUser{

	private static Object Lock = new Object();
	
	private static ProxyUser instance;
	
	public static ProxyUser getInstance(){
		if(instance ==null){
			synchronized (Lock) {
				if(instance ==null){
					instance=new ProxyUser();
				}
			}
		}
		return instance;
	}
	
	private IUser userComponent;
	
	public void initPlugin(){
		// Each call replaces the component, so calling init again re-creates it and runs initSDK
		// again.
		userComponent = (IUser) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_USER);
		if (userComponent == null) {
			SDKLog.e("初始完成,未接入渠道!");
			ProxySDK.getInstance().onCallBack(100, "未接入渠道,模拟初始化完成!");
		}else{
			userComponent.initSDK();
		}
	}
	
	/**
	 * 全局退出方法
	 */
	public void exit(){
		if (userComponent == null) {
			SDKLog.e("exit = 未接入渠道!");
			return;
		}
		ProxySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				SDKLog.e("===user exit call!===");
				userComponent.exit();
				
			}
		});
	
	}


	
	/**是否支持方法*/
	public enum Method{
		/**
		 * Names passed to isSupportMethord; the channel component decides which ones it supports.
		 */
		login,logout,switchLogin,exit ,realNameRegister
	}
	
	/**判斷渠道是否支持接口方法*/
	public boolean isSupportMethord(Method mName){
		if (userComponent == null) {
			SDKLog.e("未接入渠道!");
			return false;
		}
		return userComponent.isSupportMethord(mName);
	}
	
	/**
	 * sdk是否已经初始化
	 */
	public boolean isInited() {
		if (userComponent == null) {
			SDKLog.e("isInited = 未接入渠道!");
			return false;
		}else{
			return userComponent.isInited();
		}
	}

	
}
