/*
 * Holds one order for ProxyPay.pay. Until set, price is 0 and productId and extension are null.
 */
package com.dravavik.mixsdk.bean;

/**
 * 类描述: 支付参数
 */
public class PayParams {

	/** 价格, 单位分 */
	private int price;
	/**
	 * Passed on as set; the pay test uses "1".
	 */
	private String productId;
	/** 支付成功回调 120 时原样返回给游戏 */
	private String extension;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}
}
