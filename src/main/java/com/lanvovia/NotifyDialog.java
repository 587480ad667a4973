/*
 * Shows a centered notice dialog. createDialog builds it into a static field, setMessage fills in
 * its text, and the static showDialog and closeDialog act on whichever dialog was built last.
 */
package com.lanvovia;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.peltenor.szgs.app.R;

public class NotifyDialog extends Dialog {

	private static NotifyDialog notifyDialog = null;

	public NotifyDialog(Context context) {
		super(context);
	}

	public NotifyDialog(Context context, int theme) {
		super(context, theme);
	}

	// 创建对话框
	public static NotifyDialog createDialog(Context context) {
		// Replaces any earlier dialog in the shared field. setCancelable is not called here, so
		// the Dialog default applies.
		notifyDialog = new NotifyDialog(context, R.style.MyCustomDialog);
		notifyDialog.setContentView(R.layout.dialog_notify);

		WindowManager.LayoutParams lp = notifyDialog.getWindow()
				.getAttributes(); // 获得窗口属性
		lp.gravity = Gravity.CENTER;

		return notifyDialog;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (notifyDialog == null) {
			return;
		}
	}

	// 显示对话框
	public static void showDialog() {
		if (notifyDialog != null) {
			notifyDialog.show();
		}
	}

	// 关闭对话框
	public static void closeDialog() {
		if (notifyDialog != null) {
			notifyDialog.dismiss();
		}
	}

	// 设置标题（当前不做任何处理）
	public NotifyDialog setTitile(String strTitle) {

		// Returns the shared dialog unchanged so that calls can still be chained.
		return notifyDialog;
	}

	// 设置消息内容
	public NotifyDialog setMessage(String strMessage) {
		// Reads from the static dialog, so createDialog must run first.
		TextView tvMsg = (TextView) notifyDialog.findViewById(R.id.tv_msg);
		if (tvMsg != null) {
			tvMsg.setText(strMessage);
		}
		return notifyDialog;
	}
}
