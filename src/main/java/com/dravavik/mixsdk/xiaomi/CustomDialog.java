/*
 * Builds a two-button dialog from the custom_dialog layout through a Builder. Setters only record
 * title, button texts and listeners; create inflates the layout, applies them, and returns the
 * dialog without showing it. Views are found by resource name through NameConfig, so the layout
 * must contain views named title, positiveButton and negativeButton.
 */
package com.dravavik.mixsdk.xiaomi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dravavik.mixsdk.util.NameConfig;

/**
 * 类描述: 双按钮对话框, 布局 res/layout/custom_dialog
 */
public class CustomDialog extends Dialog {

	public CustomDialog(Context context) {
		super(context);
	}

	public static class Builder {
		private Context context;
		private String title;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		/** 文字为空时保留布局中的按钮文字 */
		public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = text;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = text;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public CustomDialog create() {
			CustomDialog dialog = new CustomDialog(context);
			// Must come before setContentView, because window features cannot be requested once
			// content has been added.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// findViewById returns null if a named view is missing from the layout, and create
			// then throws. A null title leaves the TextView empty.
			dialog.setContentView(NameConfig.getLayoutResources(context, "custom_dialog"));
			((TextView) dialog.findViewById(NameConfig.getIdResources(context, "title"))).setText(title);
			setButton(dialog, "positiveButton", positiveButtonText, positiveButtonClickListener,
					DialogInterface.BUTTON_POSITIVE);
			setButton(dialog, "negativeButton", negativeButtonText, negativeButtonClickListener,
					DialogInterface.BUTTON_NEGATIVE);
			// The caller must still call show().
			return dialog;
		}

		/**
		 * A click only calls the listener with the dialog and which. Nothing here dismisses the
		 * dialog, so the listener must close it if it should. With no listener, the click does
		 * nothing.
		 */
		private void setButton(final CustomDialog dialog, String name, String text,
				final DialogInterface.OnClickListener listener, final int which) {
			Button button = (Button) dialog.findViewById(NameConfig.getIdResources(context, name));
			if (!TextUtils.isEmpty(text)) {
				button.setText(text);
			}
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onClick(dialog, which);
					}
				}
			});
		}
	}
}
