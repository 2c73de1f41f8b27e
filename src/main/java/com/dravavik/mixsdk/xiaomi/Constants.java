/*
 * Holds app credentials and ad position ids as mutable statics, with MiApplication overwriting the
 * app id, key and token at startup and MiSDK.initSDK overwriting the banner, float and indexed
 * ids.
 */
package com.dravavik.mixsdk.xiaomi;

public final class Constants {
	
	public static String APP_ID = 	   "3711603";
	public static String APP_KEY = 	   "3711603";
	public static String APP_SECRET =  "3711603";
	public static String APP_TOKEN =   "3711603";
	public static String APP_Des =     "3711603";
	public static String BANNER_POS_ID =   "29225";
	public static String FLOAT_POS_ID =   "29230";

	public static String SPLASH_POS_ID =   "29230";

	/**
	 * Sized 21 so slots 1 to 20 can be indexed directly; MiSDK.initSDK fills only those, leaving
	 * slot 0 null.
	 */
	public static String[] INTERSTITIAL_POS_ID = new String[21];
	public static String[] REWARD_VIDEO_POS_ID = new String[21];
	
	public static final String NATIVE_320X210_TEXT_IMG_POS_ID = "30742";

}
