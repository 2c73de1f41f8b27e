/*
 * Starts the HyDJ payment SDK and the MimoSdk ad SDK from the application proxy, using the appid,
 * appkey and apptoken entries read from the SDK config. The values are also copied into Constants
 * so the ad code can reach them later. HyDJ reports its init result only through log lines, and
 * the Mimo init runs straight after without waiting for it. On terminate, HyDJ is told as well.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.dravavik.mixsdk.ProxyApplication;
import com.dravavik.mixsdk.bean.SDKConfigData;
import com.dravavik.mixsdk.listener.IApplicationListener;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class MiApplication extends ProxyApplication implements IApplicationListener {
	private static final String TAG = "OfflineSDKDemo";

	@Override
	public void onProxyCreate(ProxyApplication application) {
		SDKConfigData sdkConfigData = application.getSDKConfigData();
		String MI_APPKEY = sdkConfigData.getString("appkey");
		String MI_APPID = sdkConfigData.getString("appid");
		String MI_APPTOKEN = sdkConfigData.getString("apptoken");
		// HyDJ.init takes the id before the key, the reverse of the order in which the config
		// values are read above.
		HyDJ.init(application.getApplicationContext(), MI_APPID, MI_APPKEY, new InitCallback() {

			@Override
			public void onInitFail(String msg) {
				Log.i(TAG, " init fail. " + msg);
			}

			@Override
			public void onInitCompleted() {
				Log.i(TAG, " init completed.");
			}
			
		});
		// These assignments must come before MimoSdk.init below, which reads the Constants fields
		// rather than the locals.
		Constants.APP_ID = MI_APPID;
		Constants.APP_KEY = MI_APPKEY;
		Constants.APP_TOKEN = MI_APPTOKEN;
		MimoSdk.init(application.getApplicationContext(),Constants.APP_ID,Constants.APP_KEY,Constants.APP_TOKEN);
	}

	@Override
	public void onProxyAttachBaseContext(Application application) {

	}

	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		HyDJ.getInstance().onTerminate(this);
	}

	@Override
	public void onProxyTerminate() {

	}
}
