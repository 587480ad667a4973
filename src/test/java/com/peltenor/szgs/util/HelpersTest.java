/*
 * Checks helper methods from ToolUtil, BaseTools, MyGsonUtile, DeleteAllWatcher and
 * DatePickerHelper on one Robolectric activity. It covers phone-number and text rules, date
 * reformatting, JSON list parsing including a non-JSON body, and date-range checks with their
 * toasts. It also covers the login gate, the network check, the clear-field helpers and the date
 * dialog.
 */
package com.peltenor.szgs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvelia.android.library.clicklistener.DeleteAllWatcher;
import com.evvelia.android.library.util.BaseTools;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.bean.AllNews;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class HelpersTest extends ServerTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Clicks a button of the latest alert dialog, then runs the main looper so work queued by the
	 * click finishes before the assertions.
	 */
	private static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void textRules() throws Exception {
		// The 139, 150 and 185 prefixes pass; the 154 and 181 prefixes and a 12-digit number fail.
		assertTrue(ToolUtil.isMobileNO("13912345678") && ToolUtil.isMobileNO("15012345678") && ToolUtil.isMobileNO("18512345678"));
		assertFalse(ToolUtil.isMobileNO("15412345678") || ToolUtil.isMobileNO("18112345678") || ToolUtil.isMobileNO("139123456789"));
		// Tab, CR, LF and the trailing full-width space are dropped while the ordinary inner space
		// stays, giving a b.
		assertEquals("a b", ToolUtil.Stringreplace("\ta\r\n b　"));
		assertEquals("szgs-1.1.apk", ToolUtil.getFilename("http://h/download/szgs-1.1.apk"));
		// The literal null and the empty string both become the same placeholder.
		assertEquals("无", BaseTools.removeNullStr("null"));
		assertEquals("无", BaseTools.removeNullStr(""));
		// A yyyy-MM-dd HH:mm value is rewritten as year, month and day in Chinese form, while text
		// that does not fit the pattern comes back unchanged.
		assertEquals("2026年12月01日", BaseTools.dateFormat("2026-12-01 09:30"));
		assertEquals("12/01", BaseTools.dateFormat("12/01"));
		// Line breaks are dropped while reading, so a then newline then b reads as ab.
		assertEquals("ab", ToolUtil.getStringByInpuStream(new ByteArrayInputStream("a\nb".getBytes("UTF-8")), "UTF-8"));
		// The list comes from the entity array; the second item has no title and still parses,
		// keeping its id.
		List<AllNews> list = MyGsonUtile.getDataList("{\"code\":\"0000\",\"entity\":[{\"id\":\"101\",\"title\":\"通告\"},{\"id\":\"102\"}]}", AllNews.class);
		assertEquals(2, list.size());
		assertEquals("通告", list.get(0).getTitle());
		assertEquals("102", list.get(1).getId());
		// A body that is not JSON yields an empty list rather than an exception.
		assertTrue(MyGsonUtile.getDataList("<html>502 Bad Gateway</html>", AllNews.class).isEmpty());
	}

	@Test
	public void dateRangeChecks() {
		// Two empty dates pass. One empty date fails with its own prompt, start after end fails
		// with the dataleat string, a start not in yyyy-MM-dd fails, and equal dates pass.
		assertTrue(ToolUtil.compareCalendar(activity, "", ""));
		assertFalse(ToolUtil.compareCalendar(activity, "2026-12-01", ""));
		assertEquals("请输入截止日期", ShadowToast.getTextOfLatestToast());
		assertFalse(ToolUtil.compareCalendar(activity, "", "2026-12-01"));
		assertEquals("请输入起止日期", ShadowToast.getTextOfLatestToast());
		assertFalse(ToolUtil.compareCalendar(activity, "2026-12-02", "2026-12-01"));
		assertEquals(activity.getString(R.string.dataleat), ShadowToast.getTextOfLatestToast());
		assertFalse(ToolUtil.compareCalendar(activity, "20261201", "2026-12-01"));
		assertTrue(ToolUtil.compareCalendar(activity, "2026-12-01", "2026-12-01"));
	}

	@Test
	public void loginAndNetworkChecks() {
		// Without login_limit the check returns false and starts LogingActivity; once it is set,
		// it returns true and starts nothing.
		assertFalse(ToolUtil.chackLoginState(activity));
		assertEquals(LogingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		SharedPreferencesUtils.setParam(activity, SharedPreferencesUtils.login_limit, true);
		assertTrue(ToolUtil.chackLoginState(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());

		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi disconnected and mobile connected counts as online; removing the mobile info while
		// Wi-Fi stays off counts as offline.
		NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(ToolUtil.checkNetwork(activity));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertFalse(ToolUtil.checkNetwork(activity));
	}

	@Test
	public void fieldHelpers() {
		EditText edit = new EditText(activity);
		ImageView icon = new ImageView(activity);
		icon.setVisibility(View.GONE);
		// The watcher shows the icon as soon as the field holds text.
		edit.addTextChangedListener(new DeleteAllWatcher(icon));
		edit.setText("440300000000001");
		assertEquals(View.VISIBLE, icon.getVisibility());
		// ToolUtil.clearEditText empties the field and hides the icon.
		ToolUtil.clearEditText(edit, icon);
		assertEquals("", edit.getText().toString());
		assertEquals(View.GONE, icon.getVisibility());
		icon.setVisibility(View.VISIBLE);
		// BaseTools.clearEditText on a field that is already empty leaves a visible icon visible.
		BaseTools.clearEditText(edit, icon);
		assertEquals(View.VISIBLE, icon.getVisibility());

		TextView tv = new TextView(activity);
		tv.setText("2015年03月05日");
		new DatePickerHelper(activity, tv).showTextDialog("请选择日期");
		// Cancelling must leave the shown text unchanged.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("2015年03月05日", tv.getText().toString());
		// The same dialog is shown again; confirming without touching the picker must still leave
		// the same text.
		ShadowAlertDialog.getLatestAlertDialog().show();
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("2015年03月05日", tv.getText().toString());
	}
}
