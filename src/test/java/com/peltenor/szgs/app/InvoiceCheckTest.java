/*
 * Checks the invoice verification screen. fill() types the code, number and amount, and pickDate()
 * sets the issue date through the picker dialog. query() clicks the query button and returns the
 * next toast, which carries both the input errors and the server's answer.
 */
package com.peltenor.szgs.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import com.peltenor.szgs.ServerTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class InvoiceCheckTest extends ServerTest {
	private ExaminationActivity activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
	}

	private void fill(String code, String number, String amount) {
		((TextView) activity.findViewById(R.id.et_fpdm)).setText(code);
		((TextView) activity.findViewById(R.id.et_fphm)).setText(number);
		((TextView) activity.findViewById(R.id.et_fpje)).setText(amount);
	}

	private String query() throws Exception {
		// Resetting first makes the wait below see only the toast raised by this click.
		ShadowToast.reset();
		activity.findViewById(R.id.btn_query).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	private void pickDate(int year, int month, int day) {
		activity.findViewById(R.id.tv_kprq).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((DatePicker) shadowOf(dialog).getView()).updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void matchingInvoiceShowsItsRecord() throws Exception {
		fill("044032600111", "00520003", "1170.00");
		pickDate(2026, 10, 8);
		assertEquals("2026-11-08", ((TextView) activity.findViewById(R.id.tv_kprq)).getText().toString());
		assertEquals("查询结果相符,发票代码：044032600111,发票号码：00520003,开票日期：2026-11-08,开票金额：1170.00,"
				+ "销售方：深圳市示例贸易有限公司,购买方：深圳市样本科技有限公司", query());
	}

	@Test
	public void pickerReopensOnThePickedDate() {
		pickDate(2026, 11, 3);
		activity.findViewById(R.id.tv_kprq).performClick();
		DatePicker picker = (DatePicker) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		// The reopened picker must hold the earlier pick, with the month still at index 11.
		assertEquals("2026 11 3", picker.getYear() + " " + picker.getMonth() + " " + picker.getDayOfMonth());
	}

	@Test
	public void eachFieldIsCheckedBeforeAsking() throws Exception {
		// Each case breaks one field while the rest stay valid: an 11-digit code, a 7-digit
		// number, an empty amount, then no date. The messages show the checks run in the order
		// code, number, amount, date.
		fill("04403260011", "00520003", "1170.00");
		assertEquals("请输入12位发票代码", query());
		fill("044032600111", "0052000", "1170.00");
		assertEquals("请输入8位发票号码", query());
		fill("044032600111", "00520003", "");
		assertEquals("请输入开票金额", query());
		fill("044032600111", "00520003", "1170.00");
		assertEquals("请输入开票日期", query());
	}

	@Test
	public void nonMatchingInvoiceAndNetworkFailureAreReported() throws Exception {
		fill("044032600111", "00520003", "1171.00");
		pickDate(2026, 10, 8);
		assertEquals("无法查询，请核对后再次查询", query());
		// Stopping the server makes the next request fail, and the screen reports that with its
		// network toast.
		server.stop();
		assertEquals("网络不佳", query());
	}
}
