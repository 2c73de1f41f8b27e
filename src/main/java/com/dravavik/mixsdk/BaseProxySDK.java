/*
 * Holds the global ad and analytics identifiers that the rest of the SDK reads. initBaseSDK takes
 * an SDKConfigData from the ProxyApplication singleton and copies the debug flag, the Umeng app
 * key and channel, and the ad position ids into public fields. The getters just return those
 * fields. Interstitial, full-screen and reward-video ids live in 21-slot arrays indexed by the
 * number at the end of their config key. Until initBaseSDK succeeds, every String field stays
 * null.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.util.Log;

import com.dravavik.mixsdk.bean.SDKConfigData;

/**
 * 
 * 类描述: SDK对外公用类<br>
 * 联网SDK接口,全局参数
 */
public class BaseProxySDK {

	public BaseProxySDK() {}

	protected static Object lock = new Object();
	public SDKConfigData configData;
	public boolean isInited = false;
	/**
	 * Starts true so that Log prints before the config is read; initBaseSDK then replaces it with
	 * the config's isDebug value.
	 */
	public boolean isDebug = true;

	public String umengAppkey;
	public String umengAppChannel;
	/**
	 * Slot i holds the value of config key adinsterposid followed by i; initBaseSDK writes only
	 * slots 1 to 20, so slot 0 stays null. The two arrays below follow the same rule.
	 */
	public String[] adInsterposid = new String[21];
	public String[] adFullScreenposid = new String[21];
	public String[] adRewardVideoposid = new String[21];
	public String adBannerposid;
	public String adSplashposid;
	public String adFloatposid;

	public String getAdSplashposid() {
		return adSplashposid;
	}

	public void setAdSplashposid(String adSplashposid) {
		this.adSplashposid = adSplashposid;
	}

	/**
	 * Needs ProxyApplication to be able to read the config file; when that yields null, this logs
	 * and returns with every id left unset.
	 */
	protected void initBaseSDK(Activity context) {


		configData = ProxyApplication.getInstance().getSDKConfigData();
		if (configData == null) {
			Log("获取config配置文件失败");
			return;
		}

		this.isDebug = configData.getBoolean("isDebug");

		this.umengAppkey = configData.getString("umengappkey");
		this.umengAppChannel = configData.getString("umengchannel");
		// Example: a non-empty value for key adrewardvideoposid3 lands in adRewardVideoposid[3].
		// Missing or empty values are skipped, so those slots keep their earlier content (null on
		// first run) rather than holding an empty string. Full-screen ids are stored without being
		// logged.
		for (int i = 1; i <= 20; i++) {
			if (configData.getString("adinsterposid" + i) != null
					&& !configData.getString("adinsterposid" + i).equals("")) {
				this.adInsterposid[i] = configData.getString("adinsterposid" + i);
				Log.e("sdk ad:", "adInterposid" + this.adInsterposid[i]);
			}
			if (configData.getString("adfullscreenposid" + i) != null
					&& !configData.getString("adfullscreenposid" + i).equals("")) {
				this.adFullScreenposid[i] = configData.getString("adfullscreenposid" + i);
			}
			if (configData.getString("adrewardvideoposid" + i) != null
					&& !configData.getString("adrewardvideoposid" + i).equals("")) {
				this.adRewardVideoposid[i] = configData.getString("adrewardvideoposid" + i);
				Log.e("sdk ad:", "adRewardVideoposid" + this.adRewardVideoposid[i]);
			}
		}
		this.adBannerposid = configData.getString("adbannerposid");
		// The splash and float keys end in "id", not "posid".
		this.adSplashposid = configData.getString("adsplashid");
		this.adFloatposid = configData.getString("adfloatid");

		// Prints ProxySDK's own debug flag, which is a separate field from the isDebug just read
		// here.
		Log("===是否测试平台===" + ProxySDK.getInstance().isDebug());
		Log("===Umeng参数获取APPKEY===" + this.umengAppkey);
		Log("===Umeng参数获取CHANNEL===" + this.umengAppChannel);
	}
	
	public boolean isInited() {
		return this.isInited;
	}
	
	public String getUmeng_appkey() {
		return this.umengAppkey;
	}
	
	public String getUmeng_appchannel() {
		return this.umengAppChannel;
	}

	/**
	 * index must be 0 to 20. Any other value throws ArrayIndexOutOfBoundsException.
	 */
	public String getAdInsterposid(int index) {
		return this.adInsterposid[index];
	}
	public String getAdBannerposid() {
		return this.adBannerposid;
	}

	public String getAdRewardVideoposid(int index) {
		return this.adRewardVideoposid[index];
	}
	public String getFullScreenVideoposid(int index) {
		return this.adFullScreenposid[index];
	}

	public String getAdFloatposid() {
		return this.adFloatposid;
	}


	
	/**
	 * Output depends on isDebug, so once initBaseSDK has run the config decides whether anything
	 * prints.
	 */
	protected void Log(String msg){
		/** 打印测试 */
		if(isDebug)Log.e("sdk", msg);
	}
	
}
