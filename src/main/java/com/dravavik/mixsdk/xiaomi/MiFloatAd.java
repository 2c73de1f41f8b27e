/*
 * Float-ad component built by ComponentFactory. It passes the Activity from its constructor and
 * the params to MiSDK.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.listener.IFloatAd;

public class MiFloatAd implements IFloatAd {

	private Activity context;

	public MiFloatAd(Activity context) {
		this.context = context;
	}

	@Override
	public void showFloatAd(FloatAdParams params) {
		MiSDK.getInstance().loadFloatAd(context, params);
	}
}
