/*
 * Shows an update prompt with the current version, newest version and description taken from the
 * five-argument constructor. Confirm is handed to an outside listener, and cancel dismisses the
 * dialog. The texts are set in onCreate, so with the one-argument constructor they stay null.
 */
package com.peltenor.szgs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.peltenor.szgs.app.R;

/**
 * 软件更新提示对话框
 * update_dialog_now  当前版本
 * update_dialog_new  最新版本
 * update_dialog_description  描述
 */
public class UpDateDialog extends Dialog implements View.OnClickListener {
	private TextView update_dialog_now, update_dialog_new, update_dialog_description, tv_cancel, tv_ok;
	/**
	 * Receives the confirm button's view; if none is set, confirm does nothing and the dialog
	 * stays open.
	 */
	private View.OnClickListener onClickListener;
	private String dialog_now, dialog_new, dialog_description; // 当前版本；最新版本；更新描述信息

	public UpDateDialog(Context context) {
		super(context);
	}

	public UpDateDialog(Context context, int theme, String dialog_now, String dialog_new, String dialog_description) {
		super(context, theme);
		this.dialog_now = dialog_now;
		this.dialog_new = dialog_new;
		this.dialog_description = dialog_description;
	}

	/**
	 * Read only when the user taps, so it may be set before or after show().
	 */
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_dialog);
		// The back key may cancel the dialog, but a tap outside it does not.
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		
		update_dialog_now = (TextView) findViewById(R.id.update_dialog_now);
		update_dialog_new = (TextView) findViewById(R.id.update_dialog_new);
		update_dialog_description = (TextView) findViewById(R.id.update_dialog_description);
		update_dialog_now.setText(dialog_now);
		update_dialog_new.setText(dialog_new);
		update_dialog_description.setText(dialog_description);

		tv_cancel = (TextView) findViewById(R.id.tv_cancel);
		tv_ok = (TextView) findViewById(R.id.tv_ok);
		tv_cancel.setOnClickListener(this);
		tv_ok.setOnClickListener(this);
	}

	@Override  
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_ok:
			// Confirm does not dismiss the dialog itself; the listener has to do it if needed.
			if (onClickListener != null) {
				onClickListener.onClick(v);
			}
			break;
		case R.id.tv_cancel:
			dismiss();
			break;

		default:
			break;
		}
	}

}
