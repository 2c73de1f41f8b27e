/*
 * Pay component built by ComponentFactory. It passes the Activity from its constructor and the
 * order to MiSDK.pay.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.listener.IPay;

public class MiPay implements IPay {

	private Activity context;

	public MiPay(Activity context) {
		this.context = context;
	}

	@Override
	public void pay(PayParams params) {
		MiSDK.getInstance().pay(context, params);
	}
}
