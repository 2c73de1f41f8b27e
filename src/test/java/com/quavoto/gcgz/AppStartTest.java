/*
 * Robolectric tests that start the app as its manifest declares it and check what a player would
 * meet: the application object and its SDK config, the splash screen handing over to the game
 * activity, the SDK's init callback, lifecycle forwarding to an activity listener, and the app's
 * label. Each test builds its own activity. The callback and the listener are set on the ProxySDK
 * singleton, so they must be registered before the events they are meant to record.
 */
package com.quavoto.gcgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.dravavik.mixsdk.ProxyApplication;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.listener.IActivityListener;
import com.dravavik.mixsdk.xiaomi.Constants;
import com.dravavik.mixsdk.xiaomi.MiApplication;
import com.dravavik.mixsdk.xiaomi.MiSplash;
import com.miui.zeus.mimo.sdk.MimoSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The app started from its manifest and launcher, as a player starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void appStartLoadsProxyAndReadsConfig() {
    ProxyApplication app = (ProxyApplication) RuntimeEnvironment.getApplication();
    assertTrue(app instanceof MiApplication);
    assertSame(app, ProxyApplication.getInstance());
    assertEquals(app.getSDKConfigData().getString("appid"), Constants.APP_ID);
    assertEquals(app.getSDKConfigData().getString("apptoken"), Constants.APP_TOKEN);
    // isSdkReady turns true only when MimoSdk.init runs, so this checks that application startup
    // called it.
    assertTrue(MimoSdk.isSdkReady());
  }

  @Test
  public void splashStartsGameAndFinishes() {
    GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // Back must still report handled, returning true, after the splash has finished.
    assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
  }

  @Test
  public void gameStartInitsSdkAndCalls100() {
    final List<Integer> codes = new ArrayList<>();
    // The callback is set before the activity is built, so the code sent during setup is captured.
    ProxySDK.getInstance().setCallBack((code, obj) -> codes.add(code));
    Robolectric.buildActivity(AppActivity.class).setup();
    // Idling the main looper runs tasks posted during setup, so a callback posted there reaches
    // the list before the assertion.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList(100), codes);
  }

  @Test
  public void lifecycleIsForwardedToSdk() {
    ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    final List<String> calls = new ArrayList<>();
    // The listener is registered after setup, so the create, start and resume calls from setup are
    // not recorded.
    ProxySDK.getInstance().setActivityCallback((IActivityListener) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[] {IActivityListener.class}, (proxy, method, args) -> {
          calls.add(method.getName());
          return null;
        }));
    // restart() drives onRestart and then onStart, so both come before onResume in the expected
    // list.
    controller.pause().stop().restart().resume().newIntent(new Intent());
    shadowOf(controller.get()).callOnActivityResult(1, Activity.RESULT_OK, new Intent());
    controller.get().onBackPressed();
    // The second onPause and onStop come from this teardown, which ends in onDestroy.
    controller.pause().stop().destroy();
    assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
        "onActivityResult", "onBackPressed", "onPause", "onStop", "onDestroy"), calls);
  }

  @Test
  public void appNameIsManifestLabel() {
    assertEquals("走出办公室", MiSplash.getAppName(RuntimeEnvironment.getApplication()));
  }
}
