package com.xiaomi.hy.dj;

/**
 * Stand-in for Xiaomi's HyDJ payment SDK: the answer to a payment.
 */
public interface PayResultCallback {

	void onSuccess(String orderID);

	void onError(int errorCode, String errorMsg);
}
