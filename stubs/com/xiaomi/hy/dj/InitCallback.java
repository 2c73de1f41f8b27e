package com.xiaomi.hy.dj;

/**
 * Stand-in for Xiaomi's HyDJ payment SDK: the answer to HyDJ.init.
 */
public interface InitCallback {

	void onInitFail(String msg);

	void onInitCompleted();
}
