/*
 * Robolectric tests for paying through the channel's two-button choice dialog and for exit. Each
 * test first resets HyDJ's paid flag and records callbacks as "code:obj" strings. pay() places a
 * fixed order and returns the dialog it opened, and click presses a button by resource name and
 * checks that the dialog closed.
 */
package com.dravavik.mixsdk.xiaomi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.dravavik.mixsdk.ProxyPay;
import com.dravavik.mixsdk.ProxySDK;
import com.dravavik.mixsdk.ProxyUser;
import com.dravavik.mixsdk.bean.PayParams;
import com.xiaomi.hy.dj.HyDJ;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Pay through the choice dialog, and exit. */
@RunWith(RobolectricTestRunner.class)
public class PayExitTest {

  private final List<Object> calls = new ArrayList<>();

  @Before
  public void startGame() {
    // Reset before the Activity starts, so every test begins unpaid.
    HyDJ.getInstance().setPaid(false);
    ProxySDK.getInstance().setCallBack((code, obj) -> calls.add(code + ":" + obj));
    Robolectric.buildActivity(AppActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    calls.clear();
  }

  /**
   * Orders price 600, product "1" and extension order-7, then idles because ProxyPay posts its
   * work through runOnMainThread.
   */
  private Dialog pay() {
    PayParams params = new PayParams();
    params.setPrice(600);
    params.setProductId("1");
    params.setExtension("order-7");
    ProxyPay.getInstance().pay(params);
    shadowOf(Looper.getMainLooper()).idle();
    return ShadowDialog.getLatestDialog();
  }

  private TextView find(Dialog dialog, String name) {
    // Looks ids up by name, as NameConfig does.
    return dialog.findViewById(dialog.getContext().getResources().getIdentifier(name, "id",
        dialog.getContext().getPackageName()));
  }

  private void click(Dialog dialog, String button) {
    find(dialog, button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void payDialogOffersAlipayAndWechatAndAnswersUnpaid() {
    Dialog dialog = pay();
    assertEquals("请选择支付方式", find(dialog, "title").getText().toString());
    assertEquals("支付宝", find(dialog, "positiveButton").getText().toString());
    assertEquals("微信支付", find(dialog, "negativeButton").getText().toString());
    click(dialog, "positiveButton");
    click(pay(), "negativeButton");
    // While unpaid, either button reports 121 with the same message.
    assertEquals(Arrays.asList("121:未支付", "121:未支付"), calls);
  }

  @Test
  public void paidOrderReturnsExtension() {
    HyDJ.getInstance().setPaid(true);
    // Once paid, the callback carries the order's extension unchanged.
    click(pay(), "positiveButton");
    assertEquals(Arrays.asList("120:order-7"), calls);
  }

  @Test
  public void exitCalls111() {
    ProxyUser.getInstance().exit();
    shadowOf(Looper.getMainLooper()).idle();
    // The "null" shows that exit passes no object with code 111.
    assertEquals(Arrays.asList("111:null"), calls);
  }
}
