/*
 * Once the splash flow ends, opens the cocos2d-x AppActivity and finishes the splash so that back
 * does not return to it.
 */
package com.quavoto.gcgz;

import android.content.Intent;

import com.dravavik.mixsdk.ProxySplashActivity;

import org.cocos2dx.cpp.AppActivity;

/**
 * Splash界面
 */
public class GameSplashActivity extends ProxySplashActivity {

  @Override
  public void onSplashStop() {
    Intent intent = new Intent(this, AppActivity.class);
    startActivity(intent);
    finish();
  }
}
