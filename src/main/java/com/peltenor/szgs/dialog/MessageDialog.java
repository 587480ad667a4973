/*
 * Shows a message fixed at construction with one OK view. Touching outside does not close the
 * dialog, and the OK view only forwards to the listener, so closing is left to that listener or
 * the back key.
 */
package com.peltenor.szgs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltenor.szgs.app.R;

/**
 * 提示对话框：一条信息和一个确定按钮，按钮的动作由 setOnClickListener 决定
 */
public class MessageDialog extends Dialog {
	private String message;
	private View.OnClickListener onClickListener;

	public MessageDialog(Context context, String message) {
		super(context, R.style.MyDialog);
		this.message = message;
	}

	/**
	 * Read at click time, so it can be set before or after show().
	 */
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_dialog);
		setCanceledOnTouchOutside(false);
		((TextView) findViewById(R.id.tv_message)).setText(message);
		findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no listener set, tapping OK does nothing.
				if (onClickListener != null) {
					onClickListener.onClick(v);
				}
			}
		});
	}
}
