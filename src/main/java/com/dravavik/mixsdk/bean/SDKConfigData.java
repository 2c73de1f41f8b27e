/*
 * Gives typed reads over a key-to-value map, using each value's toString.
 */
package com.dravavik.mixsdk.bean;

import java.util.Map;

/**
 * 类描述: assets/config.properties 中的配置
 */
public class SDKConfigData {

	private Map<String, Object> data;

	public SDKConfigData(Map<String, Object> data) {
		this.data = data;
	}

	/** 没有该键时返回 null */
	public String getString(String key) {
		Object value = data.get(key);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String key) {
		// parseBoolean returns true only for "true" in any letter case, so a missing key (null) or
		// "yes" reads as false.
		return Boolean.parseBoolean(getString(key));
	}
}
