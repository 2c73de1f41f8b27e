/*
 * Central singleton that the game's activity talks to. init stores the activity, makes each proxy
 * (user, pay, banner, interstitial, reward video, full-screen, float) load its plugin component,
 * then passes onCreate to an optional IActivityListener. The later lifecycle methods forward to
 * that same listener when one is set. onCallBack delivers results to the registered ICallBack on
 * the main thread. The TYPE_ constants are the keys handed to ComponentFactory to pick components.
 * Call setActivityCallback and setCallBack before init, or the listener's onCreate and ProxyUser's
 * code-100 callback are missed.
 */
package com.dravavik.mixsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dravavik.mixsdk.bean.ScreenOrientation;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.listener.ICallBack;

/**
 * 
 * 类描述:SDK对外公用类<br>
 */
public class ProxySDK{

	private static Object lock = new Object();
	private static ProxySDK instance;
	public static ProxySDK getInstance(){
		if(instance ==null){
			synchronized (lock) {
				if(instance ==null){
					instance=new ProxySDK();
				}
			}
		}
		return instance;
	}
	/**
	 * Null until init runs; the runOnMainThread fallback and getContext depend on it.
	 */
	private Activity context = null;
	private IActivityListener activityCallback;
	private ICallBack iCallBack;
	private ScreenOrientation orientation = ScreenOrientation.LANDSCAPE;
	/**第三方接口*/
	public static final String TYPE_SPLASH = "isplash";
	public static final String TYPE_USER = "iuser";
	public static final String TYPE_PAY = "ipay";
	public static final String TYPE_BannerAD = "ibannerad";
	public static final String TYPE_RewardVideoAD = "irewardvideoad";
	public static final String TYPE_FullScreenVideoAD = "ifullscreenad";
	public static final String TYPE_InterstitialAD = "iinterstitialad";
	public static final String TYPE_FloatAD = "ifloatad";
	/**
	 * Independent of BaseProxySDK.isDebug; it stays false unless setDebug is called.
	 */
	private boolean isDebug = false ;
	//创建主线程的Handler，用于在主线程更新UI和执行上下文对象的一些方法
	private Handler mainThreadHandler = new Handler(Looper.getMainLooper());



	/**
	 * 在主线程执行的方法机制
	 * @param runnable
	 */
	public void runOnMainThread(Runnable runnable) {
		// The handler is set at construction and never reassigned, so posting is the branch taken;
		// the activity fallback would apply only if the field were null.
		if (mainThreadHandler != null) {
			mainThreadHandler.post(runnable);
		} else {
			if (context != null) {
				context.runOnUiThread(runnable);
			}
		}
	}

	/**回掉方法*/
	public void onCallBack(final int code,final Object obj){
		// With no callback registered, the result is dropped and not queued for later.
		if(iCallBack !=null){
			// Always posted, even from the main thread, so the callback runs after the current
			// call returns.
			runOnMainThread(new Runnable() {
				@Override
				public void run() {
					iCallBack.onCallBack(code,obj);
				}
			});
		}
	
	}
	public void setActivityCallback(IActivityListener activityCallback) {
		this.activityCallback = activityCallback;
	}
	
	public void setCallBack(ICallBack iCallBack) {
		this.iCallBack = iCallBack;
	}
	
	public Activity getContext() {
		return context;
	}

	public void init(Activity con){
		context = con;
		// User goes first, so its no-channel callback is queued before pay and the ad plugins
		// load.
		ProxyUser.getInstance().initPlugin();
		// 初始化内购
		ProxyPay.getInstance().initPlugin();
		// 初始化广告
		ProxyBannerAd.getInstance().initPlugin();
		ProxyInterstitialAd.getInstance().initPlugin();
		ProxyRewardVideoAd.getInstance().initPlugin();
		ProxyFullScreenVideoAd.getInstance().initPlugin();
		ProxyFloatAd.getInstance().initPlugin();

		// The listener sees onCreate only after every plugin has been set up.
		if(activityCallback!=null){
			activityCallback.onCreate(con);
		}
	}
	
	
	/**************** 接口生命周期 调度 ****************/
	
	public void onPause(Activity con) {
		if(activityCallback!=null){
			activityCallback.onPause(con);
		}
	}

	public void onResume(Activity con) {
		if(activityCallback!=null){
			activityCallback.onResume(con);
		}
	}

	public void onRestart(Activity con) {
		if(activityCallback!=null){
			activityCallback.onRestart(con);
		}
	}
	public void onBackPressed(Activity con) {
		if(activityCallback!=null){
			activityCallback.onBackPressed(con);
		}
	}
	public void onStart(Activity con) {
		if(activityCallback!=null){
			activityCallback.onStart(con);
		}
	}
	public void onNewIntent(Intent intent) {
		if(activityCallback!=null){
			activityCallback.onNewIntent(intent);
		}
	}
	public void onStop(Activity con) {
		if(activityCallback!=null){
			activityCallback.onStop(con);
		}
	}

	public void onDestroy(Activity con) {
		if(activityCallback!=null){
			activityCallback.onDestroy(con);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(activityCallback!=null){
			activityCallback.onActivityResult(requestCode, resultCode, data);
		}
	}

	public ScreenOrientation getOrientation() {
		return orientation;
	}

	public void setOrientation(ScreenOrientation orientation) {
		this.orientation = orientation;
	}

	public boolean isDebug() {
		return isDebug;
	}
	
	public void setDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}
}
