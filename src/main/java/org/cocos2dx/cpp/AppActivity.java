/*
 * The game's Activity, which hands its lifecycle to ProxySDK: onCreate passes itself to
 * ProxySDK.init, and each later callback forwards the same event. Each override calls super first,
 * except onBackPressed. onNewIntent and onActivityResult forward only their data.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravavik.mixsdk.ProxySDK;

/**
 * 游戏主界面; cocos2d-x 引擎与 C++ 游戏不在此工程中, 这里只接入渠道SDK并转发生命周期
 */
public class AppActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the Activity is already created when ProxySDK receives it.
    ProxySDK.getInstance().init(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    ProxySDK.getInstance().onStart(this);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    ProxySDK.getInstance().onRestart(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ProxySDK.getInstance().onResume(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    ProxySDK.getInstance().onPause(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    ProxySDK.getInstance().onStop(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ProxySDK.getInstance().onDestroy(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    ProxySDK.getInstance().onNewIntent(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ProxySDK.getInstance().onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    // ProxySDK sees the back press before super.onBackPressed, which by default finishes the
    // Activity.
    ProxySDK.getInstance().onBackPressed(this);
    super.onBackPressed();
  }
}
