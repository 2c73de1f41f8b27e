/*
 * Hooks that follow the Application: creation with the ProxyApplication, attachment of the base
 * context, configuration changes and termination.
 */
package com.dravavik.mixsdk.listener;

import android.app.Application;
import android.content.res.Configuration;

import com.dravavik.mixsdk.ProxyApplication;

/**
 * 类描述: Application 代理, 由 meta-data WINDPLAY_APPLICATION_PROXY_NAME 指定
 */
public interface IApplicationListener {

	void onProxyCreate(ProxyApplication application);

	void onProxyAttachBaseContext(Application application);

	void onProxyConfigurationChanged(Configuration newConfig);

	void onProxyTerminate();
}
