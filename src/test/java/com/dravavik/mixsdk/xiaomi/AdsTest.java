/*
 * Robolectric tests that drive the ad proxies through a started AppActivity and check the
 * resulting views, ICallBack codes and "sdk" log entries. startGame records each callback as a
 * "code:obj" string and builds and resumes the Activity before each test. Views are matched by
 * their text, and work done on other threads is awaited by polling while the looper is drained.
 */
package com.dravavik.mixsdk.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravavik.mixsdk.ProxyBannerAd;
import com.dravavik.mixsdk.ProxyFloatAd;
import com.dravavik.mixsdk.ProxyInterstitialAd;
import com.dravavik.mixsdk.ProxyRewardVideoAd;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.bean.BannerParams;
import com.dravavik.mixsdk.bean.FloatAdParams;
import com.dravavik.mixsdk.bean.InterstitialParams;
import com.dravavik.mixsdk.bean.RewardVideoParams;
import com.dravavik.mixsdk.util.SaveTemplateUtil;
import com.miui.zeus.mimo.sdk.MimoSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ads, on the position ids of config.properties. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

  private final List<Object> calls = new ArrayList<>();
  private AppActivity game;
  private ViewGroup decor;

  @Before
  public void startGame() {
    // Set before the Activity is built, so callbacks sent during start-up are caught too, then
    // dropped by calls.clear.
    ProxySDK.getInstance().setCallBack((code, obj) -> calls.add(code + ":" + obj));
    // setup() runs create, start and resume, so ProxySDK.init happens here.
    game = Robolectric.buildActivity(AppActivity.class).setup().get();
    decor = (ViewGroup) game.getWindow().getDecorView();
    idle();
    calls.clear();
  }

  private static void idle() {
    // Runs every task queued on the paused main looper, so posted work is done before the next
    // assertion.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The stand-in ad views in a container that show the given position id. */
  private static List<View> ads(ViewGroup container, String positionId) {
    // Only direct children are scanned; a matching view nested deeper is not counted.
    List<View> found = new ArrayList<>();
    for (int i = 0; i < container.getChildCount(); i++) {
      View child = container.getChildAt(i);
      if (child instanceof TextView && positionId.equals(((TextView) child).getText().toString())) {
        found.add(child);
      }
    }
    return found;
  }

  /**
   * Three calls with index 1 and no idling: the first adds one view with text 29226, the second
   * adds none, and the third adds a second.
   */
  @Test
  public void interstitialShowsWhenReadyElseLoads() {
    InterstitialParams params = new InterstitialParams();
    params.setIndex(1);
    ProxyInterstitialAd.getInstance().showInterstitialAd(params);
    assertEquals(1, ads(decor, "29226").size());
    ProxyInterstitialAd.getInstance().showInterstitialAd(params);
    assertEquals(1, ads(decor, "29226").size());
    ProxyInterstitialAd.getInstance().showInterstitialAd(params);
    assertEquals(2, ads(decor, "29226").size());
  }

  /**
   * Four calls on the same day with one token give exactly three 222 callbacks, each carrying the
   * token unchanged, and two views with text 29226 on the decor view.
   */
  @Test
  public void rewardVideoAnswers222ThreeTimesADay() {
    RewardVideoParams params = new RewardVideoParams();
    params.setIndex(1);
    params.setToken("tok-1");
    for (int i = 0; i < 4; i++) {
      ProxyRewardVideoAd.getInstance().showRewardVideoAd(params);
    }
    idle();
    assertEquals(Arrays.asList("222:tok-1", "222:tok-1", "222:tok-1"), calls);
    assertEquals(2, ads(decor, "29226").size());
  }

  /**
   * With limit 3 on key "k", the first three calls return true and the fourth false, while "other"
   * is counted on its own. Rewriting k_date to an earlier day, with commit so it is saved at once,
   * makes the stored count be ignored.
   */
  @Test
  public void dailyCountResetsOnANewDay() {
    Context context = RuntimeEnvironment.getApplication();
    for (int i = 0; i < 3; i++) {
      assertTrue(SaveTemplateUtil.checkTodaySaveTimes(context, 3, "k"));
    }
    assertFalse(SaveTemplateUtil.checkTodaySaveTimes(context, 3, "k"));
    assertTrue(SaveTemplateUtil.checkTodaySaveTimes(context, 3, "other"));
    context.getSharedPreferences("save_template", Context.MODE_PRIVATE).edit()
        .putString("k_date", "20000101").commit();
    assertTrue(SaveTemplateUtil.checkTodaySaveTimes(context, 3, "k"));
  }

  /**
   * The container is attached to the decor view before the show. It then holds one view with text
   * 29225, and hide and resume are read as GONE and VISIBLE on the container itself.
   */
  @Test
  public void bannerShowsInContainerThenHidesAndResumes() throws InterruptedException {
    FrameLayout container = new FrameLayout(game);
    decor.addView(container);
    BannerParams params = new BannerParams();
    params.setBannerContainer(container);
    ProxyBannerAd.getInstance().showBannerAd(params);
    idle();
    assertEquals(1, ads(container, "29225").size());
    ProxyBannerAd.getInstance().hideBannerAd();
    awaitVisibility(container, View.GONE);
    ProxyBannerAd.getInstance().resumeBannerAd();
    awaitVisibility(container, View.VISIBLE);
  }

  /** hide and resume post from a thread of their own. */
  private static void awaitVisibility(View view, int visibility) throws InterruptedException {
    // Polls up to 200 times, 10 ms apart (about 2 s), then asserts, so a timeout reports the
    // actual visibility.
    for (int i = 0; i < 200 && view.getVisibility() != visibility; i++) {
      Thread.sleep(10);
      idle();
    }
    assertEquals(visibility, view.getVisibility());
  }

  /** While the ad SDK is not ready, init, banner and float ad each wait, and each runs once it is. */
  @Test
  public void adsWaitingForTheSdkAllRunWhenReady() throws Exception {
    // Clears MimoSdk's static sReady flag through reflection before a second Activity is started.
    // It is set back to true once the hide has been seen.
    Field ready = MimoSdk.class.getDeclaredField("sReady");
    ready.setAccessible(true);
    ready.set(null, false);
    AppActivity second = Robolectric.buildActivity(AppActivity.class).setup().get();
    ViewGroup secondDecor = (ViewGroup) second.getWindow().getDecorView();
    FrameLayout container = new FrameLayout(second);
    secondDecor.addView(container);
    BannerParams params = new BannerParams();
    params.setBannerContainer(container);
    ProxyBannerAd.getInstance().showBannerAd(params);
    ProxyFloatAd.getInstance().showFloatAd(new FloatAdParams());
    ProxyBannerAd.getInstance().hideBannerAd();
    awaitVisibility(container, View.GONE);
    ready.set(null, true);
    // Polls up to 300 times, 10 ms apart, until the banner text is in the container, the float
    // text is on the decor view, and the "sdk" log holds at least two "load ad" entries.
    for (int i = 0; i < 300 && (ads(container, "29225").isEmpty() || ads(secondDecor, "29230").isEmpty()
        || ShadowLog.getLogsForTag("sdk").stream().filter(item -> item.msg.equals("load ad")).count() < 2); i++) {
      Thread.sleep(10);
      idle();
    }
    assertEquals(1, ads(container, "29225").size());
    assertEquals(1, ads(secondDecor, "29230").size());
    InterstitialParams interstitial = new InterstitialParams();
    interstitial.setIndex(1);
    // After the wait, an interstitial adds one view with text 29226 to the second decor view.
    ProxyInterstitialAd.getInstance().showInterstitialAd(interstitial);
    assertEquals(1, ads(secondDecor, "29226").size());
  }

  /**
   * The float view must be a direct child of the decor view and use FrameLayout.LayoutParams, or
   * the cast below fails.
   */
  @Test
  public void floatAdShowsAtLeftCenter() {
    ProxyFloatAd.getInstance().showFloatAd(new FloatAdParams());
    List<View> shown = ads(decor, "29230");
    assertEquals(1, shown.size());
    assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL,
        ((FrameLayout.LayoutParams) shown.get(0).getLayoutParams()).gravity);
  }

  @Test
  public void fullScreenSlotLogsNoChannel() {
    boolean logged = false;
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("sdk")) {
      logged |= item.msg.equals("全屏视频初始完成,未接入渠道!");
    }
    assertTrue(logged);
  }
}
