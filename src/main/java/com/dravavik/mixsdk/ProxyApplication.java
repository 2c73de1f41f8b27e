/*
 * Application subclass that lets a class named in meta-data hook the app lifecycle, and that
 * serves the SDK config. attachBaseContext reads the meta-data value, builds that
 * IApplicationListener by reflection and forwards the attach. onCreate records this object as the
 * singleton, initialises ComponentFactory with it, then forwards onCreate. Configuration changes
 * are forwarded as well. getSDKConfigData wraps the map read by SDKTools in a new SDKConfigData on
 * each call.
 */
package com.dravavik.mixsdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.tool.SDKTools;

import java.util.Map;

public class ProxyApplication extends Application{

	private static ProxyApplication sInstance;
	private static final String PROXY_NAME = "WINDPLAY_APPLICATION_PROXY_NAME";
	private IApplicationListener listener;
	private static Object lock = new Object();
	public static ProxyApplication getInstance() {
		if (sInstance == null) {
			synchronized (lock) {
				if (sInstance == null)
					sInstance = new ProxyApplication();
			}
		}
		return sInstance;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Overwrites any instance getInstance built earlier, so later callers reach the
		// Application that the system created.
		sInstance = this;
		
		ComponentFactory.getInstance().init(this);
		
		if (listener != null) {
			listener.onProxyCreate(this);
		}
	}

    /**
     * Re-reads the config on every call instead of caching it; returns null when SDKTools gives no
     * map.
     */
    public SDKConfigData getSDKConfigData() {
        //读取SDK配置文件
        Map<String,Object> configMap = SDKTools.getSDKConfigData(this);
        if (configMap != null) {
            return new SDKConfigData(configMap);
        }
        Log.e("tag", "config.properties文件缺失");
        return null;
    }


	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// attachBaseContext runs before onCreate, so the listener already exists when onCreate
		// forwards to it.
		listener = initProxyApplication();
		
		if (listener != null) {
			listener.onProxyAttachBaseContext(this);
		}
	}
	
	/**
	 * 框架API
	 */
	public void onConfigurationChanged(Configuration paramConfiguration) {
		super.onConfigurationChanged(paramConfiguration);
		
		if (listener != null)
			listener.onProxyConfigurationChanged(paramConfiguration);
	}
	
	/**
	 * 加载 meta-data 中配置的 Application 代理实现类
	 */
	private IApplicationListener initProxyApplication(){
		String proxyName=SDKTools.getMetaData(this, PROXY_NAME);
		// A missing or empty meta-data value means no proxy, and every forwarding call below is
		// skipped.
		if(proxyName==null||SDKTools.isNullOrEmpty(proxyName))
		{
			return null;
		}
		IApplicationListener proxyApplication=null;
		try {
			// The named class needs a public no-argument constructor. If loading or instantiation
			// fails, the error is printed and null is returned, so the app runs without a proxy.
			Class mClass=Class.forName(proxyName);
			proxyApplication=(IApplicationListener) mClass.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return proxyApplication;
	}
	
}
