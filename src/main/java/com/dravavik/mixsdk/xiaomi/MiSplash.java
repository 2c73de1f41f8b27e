/*
 * Splash implementation of the ISplash contract that reports the default layout and shows no ad.
 * isCustomLayout is false, but "activity_splash" is still returned when a custom layout name is
 * asked for. The caller polls isSplashFinish, which mirrors mCanJump. fetchSplashAd only fetches a
 * LayoutInflater and sets mCanJump when that throws. getAppName is a static helper that resolves
 * the app's label.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;

import com.dravavik.mixsdk.listener.ISplash;

import java.util.ArrayList;
import java.util.List;

public class MiSplash extends ISplash {
    private static final String TAG = "SplashActivity";

    private static final int FETCH_TIME_OUT = 3000;
    private static final int REQUEST_PERMISSIONS_CODE = 100;



    private static final String APP_TITLE = "走出办公室";
    private static  final String APP_DESC = "杜绝九九六，新年不加班";

    private List<String> mNeedRequestPMSList = new ArrayList<String>();


    /**
     * Starts false and becomes true only in fetchSplashAd's catch block or in next. It is never
     * reset to false.
     */
    private boolean mCanJump = false;

    public MiSplash(Activity context) {
    }

    @Override
    public boolean isCustomLayout() {
        return false;
    }

    @Override
    public String customLayoutName(Activity context) {
        return "activity_splash";
    }

    @Override
    public boolean isSplashFinish() {
        return mCanJump;
    }

    @Override
    public void fetchSplashAd(Activity context) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
            mCanJump = true;
        }
    }

    /**
     * 读取APP名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int id = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The guard makes repeat calls no-ops once the splash is marked finished.
     */
    private void next() {
        if (!mCanJump) {
            mCanJump = true;
        }
    }
}
