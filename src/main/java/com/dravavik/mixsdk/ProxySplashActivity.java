/*
 * Base splash screen that lets a plugin show a splash ad before the game starts. onCreate asks
 * ComponentFactory for the splash component. It calls the subclass's onSplashStop at once when
 * there is no component, when the component uses no custom layout, or when it names none.
 * Otherwise it sets the named layout, asks the component to fetch its ad and polls until the
 * component reports it is finished. Back key presses are consumed while this screen is shown.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.dravavik.mixsdk.listener.ISplash;
import com.dravavik.mixsdk.tool.ComponentFactory;
import com.dravavik.mixsdk.util.NameConfig;
import com.dravavik.mixsdk.util.SDKLog;

/**
 * 
 * 类描述:启动Activity<br>
 *
 */
public abstract class ProxySplashActivity extends Activity {

	private ISplash splashComponent;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		splashComponent = (ISplash) ComponentFactory.getInstance().initComponent(ProxySDK.TYPE_SPLASH);
		if (splashComponent != null)
			splashComponent.onSplashCreate(this);
		if (splashComponent == null) {
			onSplashStop();
		} else {
			if (splashComponent.isCustomLayout()) {
				String customLayout = splashComponent.customLayoutName(this);
				// An empty or null layout name ends the splash at once, and no ad is fetched.
				if (TextUtils.isEmpty(customLayout)) {
					onSplashStop();
				    return ;
				 }
				SDKLog.e("splash loaded");
				// The literal name "null" skips setContentView but still fetches the ad and polls,
				// leaving the component to supply its own views.
				if (!customLayout.equals("null")) {
					setContentView(NameConfig.getLayoutResources(ProxySplashActivity.this, customLayout));
				}
				splashComponent.fetchSplashAd(ProxySplashActivity.this);
				delay2Main();
			} else {
				onSplashStop();
			}
		}
		

	}

	private void delay2Main() {
		// Polls every 200 ms until the component reports finished. The game starts only after
		// isSplashFinish returns true.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (splashComponent.isSplashFinish()) {
					SDKLog.e("splash stop");
					onSplashStop();
				} else {
					delay2Main();
				}

			}
		}, 200);
	}

	/**
	 * 子类继承,跳转
	 */
	public abstract void onSplashStop();

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (splashComponent != null) {
			splashComponent.onSplashNewIntent(intent);
		}
	}

	@Override
	protected void onDestroy() {
		// Removes pending poll runnables so onSplashStop cannot fire after the activity is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the event, so these keys do not reach the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
