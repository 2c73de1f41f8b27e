/*
 * Builds channel components by reflection from the map that init reads out of config.properties.
 * Each Proxy* class calls initComponent with its type key and casts the result. init must run
 * first.
 */
package com.dravavik.mixsdk.tool;

import android.app.Activity;
import android.content.Context;

import com.dravavik.mixsdk.ProxySDK;

import java.util.Map;

/**
 * 类描述: 按 config.properties 中 ProxySDK.TYPE_* 键配置的类名创建渠道组件
 */
public class ComponentFactory {

	private static ComponentFactory instance;

	private Map<String, Object> configData;

	public static ComponentFactory getInstance() {
		// Created lazily without a lock.
		if (instance == null) {
			instance = new ComponentFactory();
		}
		return instance;
	}

	public void init(Context context) {
		configData = SDKTools.getSDKConfigData(context);
	}

	/**
	 * 以 ProxySDK 当前的 Activity 调用组件的 (Activity) 构造方法, 未配置或创建失败返回 null
	 */
	public Object initComponent(String type) {
		// Before init has run, or when the config file could not be read, configData is null and
		// every type counts as not configured.
		Object className = configData == null ? null : configData.get(type);
		if (className == null) {
			return null;
		}
		try {
			// The class needs a public constructor taking Activity. Any failure to load or
			// construct it is printed and returned as null.
			return Class.forName(className.toString()).getConstructor(Activity.class)
					.newInstance(ProxySDK.getInstance().getContext());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
