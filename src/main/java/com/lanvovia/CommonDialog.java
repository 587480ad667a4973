/*
 * Builds one centered dialog from a layout and keeps it in a static field, so the static show and
 * close calls and the chained setters all act on the dialog made by the latest createDialog call.
 * Callers create it, set title, message and buttons, then call showDialog.
 */
package com.lanvovia;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.peltenor.szgs.app.R;

public class CommonDialog extends Dialog {
	/**
	 * Shared by every instance, and each createDialog call replaces it.
	 */
	private static CommonDialog dialog = null;

	public CommonDialog(Context context) {
		super(context);
	}

	public CommonDialog(Context context, int theme) {
		super(context, theme);
	}

	// 创建对话框
	public static CommonDialog createDialog(Context context) {
		dialog = new CommonDialog(context, R.style.MyCustomDialog);
		dialog.setContentView(R.layout.dialog_common);

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获得窗口属性
		lp.gravity = Gravity.CENTER;

		// The back key and outside taps cannot dismiss it, so a button listener or closeDialog has
		// to.
		dialog.setCancelable(false);
		return dialog;
	}

	public static void closeDialog() {
		// Does nothing if createDialog was never called.
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public static void showDialog() {
		if (dialog != null) {
			dialog.show();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (dialog == null) {
			return;
		}
	}

	// 设置标题
	public CommonDialog setTitile(String strTitle) {
		// Reads from the static dialog rather than this, so createDialog must run first. A layout
		// without this view leaves the text unset.
		TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
		if (tv_title != null) {
			tv_title.setText(strTitle);
		}
		return dialog;
	}

	// 设置消息内容
	public CommonDialog setMessage(String strMessage) {
		TextView tvMsg = (TextView) dialog.findViewById(R.id.tv_msg);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return dialog;
	}

	// 设置对话框左侧按钮
	public CommonDialog setLeftButton(String text, View.OnClickListener listener) {
		Button btn_left = (Button) dialog.findViewById(R.id.btn_left);
		if (btn_left != null) {
			btn_left.setText(text);
			btn_left.setOnClickListener(listener);
		}
		return dialog;
	}

	// 设置对话框右侧按钮
	public CommonDialog setRightButton(String text, View.OnClickListener listener) {
		Button btn_right = (Button) dialog.findViewById(R.id.btn_right);
		if (btn_right != null) {
			btn_right.setText(text);
			btn_right.setOnClickListener(listener);
		}
		return dialog;
	}

}
