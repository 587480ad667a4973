/*
 * Shows three dialog types on one Robolectric activity and checks their texts, their button
 * listeners and how each responds to the back key. The shared clicks list records the view ids
 * that the listeners pass in. CommonDialog and NotifyDialog are driven through their static
 * showDialog and closeDialog calls after createDialog. UpDateDialog is built directly and shown
 * with show().
 */
package com.peltenor.szgs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.evvelia.android.library.dialog.UpDateDialog;
import com.lanvovia.CommonDialog;
import com.lanvovia.NotifyDialog;
import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class DialogsTest extends ServerTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity and an empty
	 * clicks list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<Integer> clicks = new ArrayList<>();

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void commonDialogShowsTextAndButtonsAndIgnoresBack() {
		// The left button records its id; the right button closes the dialog through the static
		// closeDialog.
		CommonDialog d = CommonDialog.createDialog(activity).setTitile("提示").setMessage("确定退出登录？")
				.setLeftButton("取消", v -> clicks.add(v.getId())).setRightButton("确定", v -> CommonDialog.closeDialog());
		// The static showDialog must show the very instance that createDialog returned, which the
		// next assertion checks.
		CommonDialog.showDialog();
		assertEquals(d, ShadowDialog.getLatestDialog());
		assertEquals("提示", text(d, R.id.tv_title));
		assertEquals("确定退出登录？", text(d, R.id.tv_msg));
		assertEquals("取消", text(d, R.id.btn_left));
		d.findViewById(R.id.btn_left).performClick();
		// Back must not dismiss this dialog, so it is still showing after both the left click and
		// the back press.
		d.onBackPressed();
		assertTrue(d.isShowing());
		d.findViewById(R.id.btn_right).performClick();
		assertFalse(d.isShowing());
		// Only the left listener adds to clicks; the right one closes the dialog instead.
		assertEquals(1, clicks.size());
	}

	@Test
	public void notifyDialogShowsMessageAndBackClosesIt() {
		NotifyDialog d = NotifyDialog.createDialog(activity).setMessage("正在提交");
		NotifyDialog.showDialog();
		assertEquals("正在提交", text(d, R.id.tv_msg));
		// Unlike CommonDialog, back dismisses NotifyDialog; the dialog is then shown again to test
		// the static closeDialog as well.
		d.onBackPressed();
		assertFalse(d.isShowing());
		NotifyDialog.showDialog();
		NotifyDialog.closeDialog();
		assertFalse(d.isShowing());
	}

	@Test
	public void libraryUpdateDialogShowsVersionsAndHandsBothButtons() {
		// The description argument is the literal string null, which the dialog replaces with a
		// placeholder text.
		UpDateDialog d = new UpDateDialog(activity, R.style.MyDialog, "1.0", "1.1", "null");
		d.setOnClickListener(v -> clicks.add(v.getId()));
		d.show();
		assertEquals("1.0", text(d, R.id.update_dialog_now));
		assertEquals("1.1", text(d, R.id.update_dialog_new));
		assertEquals("无", text(d, R.id.update_dialog_description));
		d.findViewById(R.id.tv_ok).performClick();
		d.findViewById(R.id.tv_cancel).performClick();
		assertEquals(2, clicks.size());
		// Both buttons share one listener and neither dismisses the dialog, so clicks holds both
		// ids in press order and the dialog stays open.
		assertEquals(R.id.tv_ok, (int) clicks.get(0));
		assertEquals(R.id.tv_cancel, (int) clicks.get(1));
		assertTrue(d.isShowing());
	}
}
