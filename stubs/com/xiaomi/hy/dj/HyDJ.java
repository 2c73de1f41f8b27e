package com.xiaomi.hy.dj;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.hy.dj.purchase.FeeCodePurchase;

/**
 * Stand-in for Xiaomi's HyDJ payment SDK (not served by any registry): no network, no real payment.
 * Every payment answers unpaid; only a test's own call to setPaid(true) makes payments succeed.
 */
public class HyDJ {

	private static final int ERROR_UNPAID = -1;

	private static final HyDJ instance = new HyDJ();

	private boolean paid;

	public static HyDJ getInstance() {
		return instance;
	}

	public static void init(Context context, String appId, String appKey, InitCallback callback) {
		callback.onInitCompleted();
	}

	public void onMainActivityCreate(Activity activity) {
	}

	public void onTerminate(Context context) {
	}

	public void aliPay(Activity activity, FeeCodePurchase purchase, PayResultCallback callback) {
		answer(purchase, callback);
	}

	public void wxPay(Activity activity, FeeCodePurchase purchase, PayResultCallback callback) {
		answer(purchase, callback);
	}

	/** For tests only. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	private void answer(FeeCodePurchase purchase, PayResultCallback callback) {
		if (paid) {
			callback.onSuccess(purchase.getCpOrderId());
		} else {
			callback.onError(ERROR_UNPAID, "未支付");
		}
	}
}
