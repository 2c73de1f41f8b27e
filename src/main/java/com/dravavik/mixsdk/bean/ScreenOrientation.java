package com.dravavik.mixsdk.bean;

/**
 * 类描述: 屏幕方向
 */
public enum ScreenOrientation {
	LANDSCAPE, PORTRAIT
}
