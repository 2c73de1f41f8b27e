package com.dravavik.mixsdk.bean;

/**
 * 类描述: 插屏广告参数
 */
public class InterstitialParams {

	/** 广告位序号, 对应 config 中的 adinsterposid1..20 */
	private int index;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
