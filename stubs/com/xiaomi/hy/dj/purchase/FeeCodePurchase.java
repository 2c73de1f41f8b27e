package com.xiaomi.hy.dj.purchase;

/**
 * Stand-in for Xiaomi's HyDJ payment SDK: an order for a charge code.
 */
public class FeeCodePurchase {

	private String cpOrderId;
	private String feeValue;
	private String chargeCode;

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setFeeValue(String feeValue) {
		this.feeValue = feeValue;
	}

	public void setChargeCode(String chargeCode) {
		this.chargeCode = chargeCode;
	}
}
