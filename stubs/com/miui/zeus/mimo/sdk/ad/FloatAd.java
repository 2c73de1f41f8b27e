package com.miui.zeus.mimo.sdk.ad;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Xiaomi's Mimo ad SDK: places the float ad last shown.
 */
public class FloatAd {

	static View sView;

	public static void setGravity(int gravity) {
		if (sView != null) {
			sView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
		}
	}
}
