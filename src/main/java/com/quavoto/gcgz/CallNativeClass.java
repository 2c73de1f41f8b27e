package com.quavoto.gcgz;

/**
 * 静态，交互c++
 */
public class CallNativeClass {

  /**
   * 返回
   */
  public static native void Goback();

  /**
   * 进入关卡
   */
  public static native void IntoStage();

  /**
   * 加入奖励
   */
  public static native void AddReward(int amount);

  /**
   * 结束关卡
   */
  public static native void EndGame(int amount);

  /**
   * 取消关卡
   */
  public static native void EndGameCannel(int amount);


}
