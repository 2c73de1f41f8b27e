/*
 * Singleton bridge between the game-facing ProxySDK and the HyDJ payment, MimoSdk ad and Umeng
 * analytics libraries. initSDK must run first: it keeps the Activity in scontext, creates the
 * Handler, copies position ids into Constants, and loads interstitials once MimoSdk reports ready.
 * Interstitial workers live in mInterstitialWorkers, indexed 1 to 20 like
 * Constants.INTERSTITIAL_POS_ID, and each reloads itself after being dismissed. Banner and float
 * ads poll for SDK readiness before loading. Results go back through ProxySDK.onCallBack with
 * numeric codes, such as 120 and 121 for payment success and error.
 */
package com.dravavik.mixsdk.xiaomi;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.FloatAd;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.dravavik.mixsdk.BaseProxySDK;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.PayParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.util.SDKLog;
import com.dravavik.mixsdk.util.SaveTemplateUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.PayResultCallback;
import com.xiaomi.hy.dj.purchase.FeeCodePurchase;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class MiSDK extends BaseProxySDK {
	private static MiSDK instance;


	/**
	 * Each showBanner or showFloatAd call builds a new worker and replaces these references.
	 */
	IAdWorker mBannerAd;
	IAdWorker mFloatAd;

	/**
	 * Set only by the polling timer in initSDK; the check stops a late tick from running loadAd a
	 * second time.
	 */
	static boolean isInit = false;

	/**
	 * Kept so the polling timer in loadBanner can use the params from the most recent call.
	 */
	static BannerParams sBannerParams;
	/**
	 * Activity passed to initSDK; most methods here use it instead of their own Activity argument,
	 * so it must be set first.
	 */
	static Activity scontext;

	/**
	 * Slot i pairs with Constants.INTERSTITIAL_POS_ID[i]. A slot stays null when its id is null or
	 * empty, or when worker creation threw.
	 */
	IAdWorker[] mInterstitialWorkers = new IAdWorker[21];

	static String adRewardVideoToken;

	private MiSDK() {
	}

	/**
	 * Double-checked creation on the lock object, so concurrent first calls build only one
	 * instance.
	 */
	public static MiSDK getInstance() {
		if (null == instance) {
			synchronized (lock) {
				if (instance == null) {
					instance = new MiSDK();
				}
			}
		}
		return instance;
	}

	/**
	 * Set by loadBanner; the hide and resume tasks dereference it, so loadBanner must run before
	 * them.
	 */
	static FrameLayout mBannerContainer;
	/**
	 * Created in initSDK with the no-argument constructor, so it posts to the Looper of the thread
	 * that called initSDK.
	 */
	static Handler handler;

	/**
	 * 初始化sdk
	 */
	public void initSDK(Activity context) {
		super.initBaseSDK(context);
		scontext = context;
		HyDJ.getInstance().onMainActivityCreate(context);
		// Registers the listener that reports code 100 on create and forwards pause and resume to
		// MobclickAgent.
		ProxySDK.getInstance().setActivityCallback(activityCallback);
		UMConfigure.init(context,getUmeng_appkey(),getUmeng_appchannel(), UMConfigure.DEVICE_TYPE_PHONE,null);
		MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_GAME);
		UMConfigure.setLogEnabled(true);
		UMGameAgent.init(context);
		handler = new Handler();
		Constants.BANNER_POS_ID = getAdBannerposid();
		Constants.FLOAT_POS_ID = getAdFloatposid();
		// Fills slots 1 through 20 inclusive, matching the sizes of the Constants arrays.
		for(int i = 1; i <= 20; i ++){
			Constants.INTERSTITIAL_POS_ID[i] = getAdInsterposid(i);
			Constants.REWARD_VIDEO_POS_ID[i] = getAdRewardVideoposid(i);
		}
		// Runs only on API 23 and up, and only when any of the three permissions is missing. All
		// three are then requested with request code 0, and initialization carries on without
		// waiting for the answer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(context,
				Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
				|| ContextCompat.checkSelfPermission(context,
				Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)) {
			String permissions[] = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET };
			ActivityCompat.requestPermissions(context, permissions, 0);
		}
		if (MimoSdk.isSdkReady()) {
			SDKLog.e("mimoSdk ready");
			loadAd(scontext);
		} else {
			SDKLog.e("mimoSdk not ready");
			// Polls every 1000 ms starting immediately. In this path loadAd runs on the Timer's
			// own thread, not the UI thread.
			final Timer timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					if (MimoSdk.isSdkReady() && !isInit) {
						SDKLog.e("mimoSdk ready ready");
						isInit = true;
						timer.cancel();
						loadAd(scontext);
					}
				}
			}, 0, 1000);
		}
		// Set before any ad has loaded; it marks only that setup ran.
		isInited = true;
	}

	public void loadAd(Activity context){
		SDKLog.e("load ad");
		loadInterstitialAds(context);
		loadRewardVideoAds(context);
	}

	public void loadRewardVideoAds(Activity context){
		for(int i = 1; i < 20; i ++) {
			if (Constants.REWARD_VIDEO_POS_ID[i] != null && !"".equals(Constants.REWARD_VIDEO_POS_ID[i])){
			}
		}
	}

	public void loadInterstitialAds(Activity context){
		SDKLog.e("load mInterstitialWorkers ad");
		// Null or empty ids are skipped. Each worker attaches to the decor view of scontext, not
		// to the context argument.
		for(int i = 1; i <= 20; i ++) {
			if (Constants.INTERSTITIAL_POS_ID[i] != null && !"".equals(Constants.INTERSTITIAL_POS_ID[i])) {
				try {
					// A final copy of i, so each listener reloads its own slot.
					final int index = i;
					mInterstitialWorkers[i] = AdWorkerFactory.getAdWorker(context, (ViewGroup) scontext.getWindow().getDecorView(), new MimoAdListener() {
						@Override
						public void onAdPresent() {
							SDKLog.e("onAdPresent");
						}

						@Override
						public void onAdClick() {
							SDKLog.e("onAdClick");
						}

						@Override
						public void onStimulateSuccess() {

						}

						@Override
						public void onAdDismissed() {
							// Reloads the slot 400 ms after dismissal, so the next
							// showInterstitial for this index can find it ready. Cancelling inside
							// run ends the one-shot Timer thread.
							Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									timer.cancel();
									try {
										mInterstitialWorkers[index].load(Constants.INTERSTITIAL_POS_ID[index]);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}, 400);
							SDKLog.e("onAdDismissed");
						}

						@Override
						public void onAdFailed(String s) {
						}

						@Override
						public void onAdLoaded(int i) {
							SDKLog.e("ad loaded");
						}
					}, AdType.AD_INTERSTITIAL);
					// The try is per slot, so one failing slot doesn't stop the rest from loading.
					mInterstitialWorkers[i].load(Constants.INTERSTITIAL_POS_ID[i]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 视频广告
	 * @param params
	 */
	public void showRewardVideo(final RewardVideoParams params){
		// Stored before the daily check, so the token is updated even when nothing is shown.
		adRewardVideoToken = params.getToken();
		try {
			// When checkTodaySaveTimes(scontext, 3, key) returns false, the method returns with no
			// callback. The key joins the index and "reward"; for example, index 2 gives
			// "2reward".
			if(!SaveTemplateUtil.checkTodaySaveTimes(scontext, 3,params.getIndex()+"reward")){
				return;
			}
			scontext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// Uses interstitial slot 1. If that slot isn't ready, this call only
						// starts a load and shows nothing.
						if (!mInterstitialWorkers[1].isReady()) {
							mInterstitialWorkers[1].load(Constants.INTERSTITIAL_POS_ID[1]);
						} else {
							mInterstitialWorkers[1].show();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// Sent as soon as the UI task is posted, not from an ad listener callback.
			ProxySDK.getInstance().onCallBack(222, adRewardVideoToken);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showBanner( Activity activity, BannerParams params){
		SDKLog.e("onShowBanner");
		try {
			// The worker attaches to the container supplied in params, unlike the float and
			// interstitial ads, which use the decor view.
			mBannerAd = AdWorkerFactory.getAdWorker(activity, params.getBannerContainer(), new MimoAdListener() {
				@Override
				public void onAdPresent() {
					SDKLog.e("onAdPresent");
				}

				@Override
				public void onAdClick() {
					SDKLog.e("onAdClick");
				}

				@Override
				public void onStimulateSuccess() {

				}

				@Override
				public void onAdDismissed() {

				}

				@Override
				public void onAdFailed(String s) {

				}

				@Override
				public void onAdLoaded(int i) {

				}
			}, AdType.AD_BANNER);
			// loadAndShow is posted to the main thread, so this method can be reached from
			// loadBanner's timer thread.
			ProxySDK.getInstance().runOnMainThread(new Runnable() {
				@Override
				public void run() {
					try {
						mBannerAd.loadAndShow(Constants.BANNER_POS_ID);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void showFloatAd( Activity activity){
		try {
			// The activity argument supplies the context, but the ad is attached to the decor view
			// of scontext.
			mFloatAd = AdWorkerFactory.getAdWorker(activity, (ViewGroup) scontext.getWindow().getDecorView(), new MimoAdListener() {
				@Override
				public void onAdPresent() {
					SDKLog.e("FloatAdonAdPresent");
				}

				@Override
				public void onAdClick() {
					SDKLog.e("FloatAdonAdClick");

				}

				@Override
				public void onStimulateSuccess() {
					SDKLog.e("FloatAdonStimulateSuccess");
				}

				@Override
				public void onAdDismissed() {
					SDKLog.e("FloatAdonAdDismissed");
				}

				@Override
				public void onAdFailed(String s) {
					SDKLog.e("FloatAdonAdFailed");
				}

				@Override
				public void onAdLoaded(int i) {
					SDKLog.e("FloatAdonAdLoaded");
				}
			}, AdType.AD_FLOAT_AD);
			Log.e("Float Ad", "showFloatAd: " + Constants.FLOAT_POS_ID);
			mFloatAd.loadAndShow(Constants.FLOAT_POS_ID);
			// Gravity is set through a static call after loadAndShow, placing the ad at the left
			// edge, vertically centred.
			FloatAd.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * When the SDK is already ready, showFloatAd runs on the caller's thread. Otherwise a 500 ms
	 * poll switches to the main thread and passes scontext instead of activity.
	 */
	public void loadFloatAd(Activity activity, FloatAdParams params){
		if (MimoSdk.isSdkReady()) {
			SDKLog.e("mimoSdk float ready");
			showFloatAd(activity);
		} else {
			SDKLog.e("mimoSdk float not ready");
			final Timer timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					if (MimoSdk.isSdkReady()) {
						SDKLog.e("mimoSdk float ready ready");
						timer.cancel();
						ProxySDK.getInstance().runOnMainThread(new Runnable() {
							@Override
							public void run() {
								showFloatAd(scontext);
							}
						});
					}
				}
			}, 0, 500);
		}
	}

	/**
	 * Params and container are stored before polling, so the hide and resume tasks work as soon as
	 * this returns. The timer path calls showBanner with scontext and the stored params.
	 */
	public void loadBanner(Activity activity,BannerParams params){
		sBannerParams = params;
		mBannerContainer = params.getBannerContainer();
		if (MimoSdk.isSdkReady()) {
			SDKLog.e("mimoSdk banner ready");
			showBanner(activity,params);
		} else {
			SDKLog.e("mimoSdk banner not ready");
			final Timer timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					if (MimoSdk.isSdkReady()) {
						SDKLog.e("mimoSdk ready ready");
						timer.cancel();
						showBanner(scontext,sBannerParams);
					}
				}
			}, 0, 500);
		}
	}

	// runnables toggling banner visibility
	static Runnable hideBannerTask = new Runnable() {
		public void run() {
			mBannerContainer.setVisibility(View.GONE);
		}
	};

	static Runnable resumeBannerTask = new Runnable() {
		public void run() {
			mBannerContainer.setVisibility(View.VISIBLE);
		}
	};

	// show banner
	public void resumeBanner() {
		SDKLog.e("showBanner");
		new Thread() {
			@Override
			public void run() {
				handler.post(resumeBannerTask);
			}
		}.start();
	}

	// hide banner
	public void hideBanner() {
		SDKLog.e("hideBanner");
		new Thread() {
			@Override
			public void run() {
				handler.post(hideBannerTask);
			}
		}.start();
	}

	/**
	 * The index should name a slot from 1 to 20 that has a worker. An out-of-range index or a null
	 * slot throws inside the try and is only printed. If the ad isn't ready, this call starts a
	 * load instead of showing.
	 */
	public void showInterstitial(final InterstitialParams params) {
		final int index = params.getIndex();
		scontext.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (!mInterstitialWorkers[index].isReady()) {
						mInterstitialWorkers[index].load(Constants.INTERSTITIAL_POS_ID[index]);
					} else {
						mInterstitialWorkers[index].show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void exit(Activity activity) {
		SDKLog.e("exit = Mi!");
		// Reports code 111 at once, with no confirmation dialog.
		ProxySDK.getInstance().onCallBack(111, null);
	}


	public void pay(final Activity context, final PayParams params) {
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setCpUserInfo("xxxx透传参数");
		miBuyInfo.setAmount(params.getPrice());
		// The positive button leads to payType 1 and the negative button to payType 2; both close
		// the dialog first.
		CustomDialog.Builder builder = new CustomDialog.Builder(context);
		builder.setTitle("请选择支付方式");

		builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//关闭当前窗体
                payType(context, 1,params);
            }
        });

		builder.setNegativeButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//关闭当前窗体
                payType(context, 2,params);
            }
        });
		builder.create().show();
	}

	/**
	 * Type 1 pays through HyDJ.aliPay and type 2 through wxPay; any other value does nothing. The
	 * order id is the current time in milliseconds, and the charge code prefixes "cm00" to the
	 * product id, so product 5 gives "cm005".
	 */
	public void payType(final Activity context, int type, final PayParams payParams) {
		FeeCodePurchase codePurchase = new FeeCodePurchase();
		switch (type) {
			case 1:
				codePurchase.setCpOrderId(System.currentTimeMillis()+"");//自己赋予的，商户订单号
				codePurchase.setFeeValue("1");
				codePurchase.setChargeCode("cm00"+payParams.getProductId());

				HyDJ.getInstance().aliPay(context, codePurchase, new PayResultCallback() {
					@Override
					public void onSuccess(String orderID) {
						// The price is divided by 100 before reporting, so a price of 600 is
						// reported as 6.0.
						UMGameAgent.pay(payParams.getPrice()/100.0, 1, 2);
						// Success returns the caller's extension with code 120; errors return the
						// SDK message with code 121.
						ProxySDK.getInstance().onCallBack(120, payParams.getExtension() );
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						ProxySDK.getInstance().onCallBack(121, errorMsg);
					}
				});
				break;
			case 2:
				codePurchase.setCpOrderId(System.currentTimeMillis()+"");//自己赋予的，商户订单号
				// Float division turned into a string, so a price of 600 becomes "6.0".
				codePurchase.setFeeValue(payParams.getPrice()/100.0F+"");
				codePurchase.setChargeCode("cm00"+payParams.getProductId());

				HyDJ.getInstance().wxPay(context, codePurchase, new PayResultCallback() {
					@Override
					public void onSuccess(String orderID) {
						UMGameAgent.pay(payParams.getPrice()/100.0, 1, 2);
						ProxySDK.getInstance().onCallBack(120, payParams.getExtension() );
					}

					@Override
					public void onError(int errorCode, String errorMsg) {
						ProxySDK.getInstance().onCallBack(121, errorMsg);
					}
				});
				break;
		}
	}

	/**
	 * Registered with ProxySDK in initSDK; only create, pause and resume have effects.
	 */
	private IActivityListener activityCallback = new IActivityListener() {

		@Override
		public void onCreate(Activity context) {
			ProxySDK.getInstance().onCallBack(100,null);
		}

		@Override
		public void onStart(Activity context) {
		}

		@Override
		public void onStop(Activity context) {
		}

		@Override
		public void onRestart(Activity context) {
		}

		@Override
		public void onPause(Activity context) {
			MobclickAgent.onPause(context);
		}

		@Override
		public void onResume(Activity context) {
			MobclickAgent.onResume(context);
		}

		@Override
		public void onDestroy(Activity context) {
		}

		@Override
		public void onBackPressed(Activity context) {
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
		}

		@Override
		public void onNewIntent(Intent intent) {
		}

	};

}
