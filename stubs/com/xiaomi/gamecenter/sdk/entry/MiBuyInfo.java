package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for Xiaomi's game center SDK: an order's details.
 */
public class MiBuyInfo {

	private String cpOrderId;
	private String cpUserInfo;
	private int amount;

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setCpUserInfo(String cpUserInfo) {
		this.cpUserInfo = cpUserInfo;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
}
