/*
 * User component built by ComponentFactory. Init and exit go to MiSDK with the Activity given at
 * construction, and isInited reads MiSDK's state.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;

import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.listener.IUser;

public class MiUser implements IUser {

	private Activity context;

	public MiUser(Activity context) {
		this.context = context;
	}

	@Override
	public void initSDK() {
		MiSDK.getInstance().initSDK(context);
	}

	@Override
	public void exit() {
		MiSDK.getInstance().exit(context);
	}

	/** 小米渠道只提供退出 */
	@Override
	public boolean isSupportMethord(ProxyUser.Method mName) {
		// True for exit and false for every other method.
		return mName == ProxyUser.Method.exit;
	}

	@Override
	public boolean isInited() {
		return MiSDK.getInstance().isInited();
	}
}
