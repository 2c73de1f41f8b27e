package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for Xiaomi's Mimo ad SDK (not served by any registry): no network. A loaded worker shows a
 * placeholder view carrying its position id in its container; a click on it dismisses it.
 */
public class AdWorkerFactory {

	public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
		return new Worker(context, container, listener, type);
	}

	private static class Worker implements IAdWorker {
		private final Context context;
		private final ViewGroup container;
		private final MimoAdListener listener;
		private final AdType type;
		private String positionId;

		Worker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
			this.context = context;
			this.container = container;
			this.listener = listener;
			this.type = type;
		}

		@Override
		public void load(String positionId) {
			this.positionId = positionId;
			listener.onAdLoaded(1);
		}

		@Override
		public boolean isReady() {
			return positionId != null;
		}

		@Override
		public void show() {
			final TextView view = new TextView(context);
			view.setText(positionId);
			view.setTextColor(Color.BLACK);
			view.setBackgroundColor(Color.rgb(255, 213, 79));
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onAdClick();
					container.removeView(view);
					listener.onAdDismissed();
				}
			});
			container.addView(view);
			if (type == AdType.AD_FLOAT_AD) {
				FloatAd.sView = view;
			}
			// an interstitial is spent once shown and must be loaded again
			if (type == AdType.AD_INTERSTITIAL) {
				positionId = null;
			}
			listener.onAdPresent();
		}

		@Override
		public void loadAndShow(String positionId) {
			load(positionId);
			show();
		}
	}
}
