package com.dravavik.mixsdk.xiaomi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravavik.mixsdk.ProxyUser;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** User state, alone in its class: surefire gives it a new JVM, so the SDK starts uninitialised. */
@RunWith(RobolectricTestRunner.class)
public class UserStateTest {

  @Test
  public void initedOnlyAfterSdkInitAndOnlyExitSupported() {
    assertFalse(ProxyUser.getInstance().isInited());
    Robolectric.buildActivity(AppActivity.class).setup();
    assertTrue(ProxyUser.getInstance().isInited());
    assertTrue(ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.exit));
    assertFalse(ProxyUser.getInstance().isSupportMethord(ProxyUser.Method.login));
  }
}
