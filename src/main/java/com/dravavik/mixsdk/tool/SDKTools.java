/*
 * Static helpers that read assets/config.properties into a map, read a string from the
 * application's manifest meta-data, and test strings for null or empty. ComponentFactory.init uses
 * the map to find component class names.
 */
package com.dravavik.mixsdk.tool;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 类描述: 读取配置文件与 meta-data
 */
public class SDKTools {

	private static final String CONFIG_FILE = "config.properties";

	/**
	 * 读取 assets/config.properties, 文件不存在或读取失败返回 null
	 */
	public static Map<String, Object> getSDKConfigData(Context context) {
		Properties properties = new Properties();
		try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
			// Reading through a UTF-8 reader keeps non-ASCII values intact; Properties.load on a
			// raw stream would decode them as ISO-8859-1.
			properties.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		// Copies every property into a plain map, holding each value as a String.
		Map<String, Object> data = new HashMap<String, Object>();
		for (String key : properties.stringPropertyNames()) {
			data.put(key, properties.getProperty(key));
		}
		return data;
	}

	/**
	 * 读取 application 的 meta-data, 没有时返回 null
	 */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			// Bundle.getString also gives null when the stored value is not a string, for example
			// an integer meta-data value.
			return metaData == null ? null : metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static boolean isNullOrEmpty(String str) {
		// A blank string such as " " is not treated as empty.
		return str == null || str.length() == 0;
	}
}
