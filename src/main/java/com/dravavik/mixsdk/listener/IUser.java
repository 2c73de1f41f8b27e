/*
 * Channel user component: SDK setup, exit, an init flag, and a per-method support check.
 */
package com.dravavik.mixsdk.listener;

import com.dravavik.mixsdk.ProxyUser;

/**
 * 类描述: 渠道用户组件
 */
public interface IUser {

	void initSDK();

	void exit();

	boolean isSupportMethord(ProxyUser.Method mName);

	boolean isInited();
}
