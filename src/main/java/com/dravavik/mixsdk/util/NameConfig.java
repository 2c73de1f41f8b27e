/*
 * Looks up layout and view ids by resource name in the app's own package.
 */
package com.dravavik.mixsdk.util;

import android.content.Context;

/**
 * 类描述: 按名称查找资源id, 不依赖 R
 */
public class NameConfig {

	public static int getLayoutResources(Context context, String name) {
		return getResources(context, name, "layout");
	}

	public static int getIdResources(Context context, String name) {
		return getResources(context, name, "id");
	}

	private static int getResources(Context context, String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
