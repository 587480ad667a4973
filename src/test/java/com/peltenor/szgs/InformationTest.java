/*
 * Robolectric tests for the information screens reached from the main screen: registration tabs,
 * invoice tabs with the certification summary, payments and tax progress. They also cover the
 * login gate, empty results, a server error code and network failure. Helpers build the main
 * screen with a login stored in shared preferences and follow a click to the screen it starts.
 * They also switch ViewPager pages, wait for list rows, and flatten views into text for contains
 * checks. Replies come from the inherited server unless a test stops it and calls serving to
 * answer itself.
 */
package com.peltenor.szgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.evvelia.android.library.fragment.BaseListFragment;
import com.evvelia.android.library.pulltorefresh.PullToRefreshBase.Mode;
import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.app.InformationMoreFragmentActivity;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.app.RegistrationFragmentActivity;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class InformationTest extends ServerTest {
	/**
	 * Year of the run date, checked against dates in payment and tax progress rows.
	 */
	private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

	/** The information tab of the main screen, logged in as the login stores it (null: logged out). */
	private static MainActivity main(String taxpayer) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Preferences are written after setup, so they shape what later clicks read, not what
		// setup already did.
		if (taxpayer != null) {
			SharedPreferencesUtils.setParam(main, SharedPreferencesUtils.login_limit, true);
			SharedPreferencesUtils.setParam(main, SharedPreferencesUtils.login_swryGh, taxpayer);
		}
		// Drops activities started during setup, so click sees only the one the entry starts.
		shadowOf(main).clearNextStartedActivities();
		return main;
	}

	/** Clicks a view and returns the screen it starts, checking its class. */
	private static Intent click(Activity a, View v, Class<?> started) {
		v.performClick();
		// getNextStartedActivity gives null when nothing started, so the next line errors and the
		// test fails.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(started.getName(), i.getComponent().getClassName());
		return i;
	}

	/**
	 * Builds the target screen from the very intent the main screen started, so its extras match
	 * real navigation.
	 */
	private static <T extends Activity> T open(String taxpayer, int entry, Class<T> screen) {
		MainActivity main = main(taxpayer);
		return Robolectric.buildActivity(screen, click(main, main.findViewById(entry), screen)).setup().get();
	}

	private static Fragment page(FragmentActivity a, int i) throws Exception {
		ViewPager pager = (ViewPager) a.findViewById(R.id.pager);
		// False jumps to the page without the scroll animation.
		pager.setCurrentItem(i, false);
		Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
		// Waits until the page's fragment has a view.
		idleUntil(() -> f.getView() != null);
		return f;
	}

	/**
	 * Depth-first search for the first ListView at or below v; returns null when none exists.
	 */
	private static ListView list(View v) {
		if (v instanceof ListView) return (ListView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView l = list(((ViewGroup) v).getChildAt(i));
			if (l != null) return l;
		}
		return null;
	}

	/** The data rows the list shows (its loading rows left out). */
	private static List<View> rows(View root) {
		ListView lv = list(root);
		List<View> r = new ArrayList<>();
		// Skips header and footer views by index. With 1 header, 3 data rows and 1 footer, the
		// count is 5 and indexes 1 to 3 are returned. Each getView gets a null convertView, so
		// fresh row views are built.
		for (int i = lv.getHeaderViewsCount(); i < lv.getAdapter().getCount() - lv.getFooterViewsCount(); i++) {
			r.add(lv.getAdapter().getView(i, null, lv));
		}
		return r;
	}

	private static List<View> shown(View root, int n) throws Exception {
		// Waits for at least n rows, then returns all of them, possibly more than n.
		idleUntil(() -> rows(root).size() >= n);
		return rows(root);
	}

	private static String all(View v) {
		// Each TextView's text ends with '|', so a header row reads "税种名称|缴款日期|…" and a contains
		// check can match one cell.
		if (v instanceof TextView) return ((TextView) v).getText() + "|";
		StringBuilder s = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s.append(all(((ViewGroup) v).getChildAt(i)));
		}
		return s.toString();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * The month that lies back months before now, as yyyy-MM: month(0) is the current month and
	 * month(1) the previous one, crossing into last year in January.
	 */
	private static String month(int back) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MONTH, -back);
		return new SimpleDateFormat("yyyy-MM").format(c.getTime());
	}

	/** Points the app at a server of the test's own instead of the stand-in. */
	private static HttpServer serving(HttpHandler h) throws IOException {
		// Port 0 lets the system choose a free loopback port; setting http.proxyPort to it sends
		// the app's requests here.
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/", h);
		s.start();
		System.setProperty("http.proxyPort", String.valueOf(s.getAddress().getPort()));
		return s;
	}

	private static int dot(Activity a, int i) {
		// The drawable resource the i-th page dot was built from, telling focused from normal.
		return shadowOf(((ViewGroup) a.findViewById(R.id.point_lin)).getChildAt(i).getBackground()).getCreatedFromResId();
	}

	@Test
	public void registrationShowsItsFiveTabs() throws Exception {
		RegistrationFragmentActivity a = open("440300000000001", R.id.tv_registration, RegistrationFragmentActivity.class);
		assertEquals("登记信息", text(a.getWindow().getDecorView(), R.id.title_tv));
		String[][] expected = { { "基础信息", "深圳市示例贸易有限公司", "批发业" }, { "人员信息", "张伟", "刘芳", "王明" },
				{ "资格认定信息", "增值税一般纳税人", "长期", "出口退（免）税资格" }, { "税种认定信息", "城市维护建设税", "企业所得税" },
				{ "优惠资格信息", "安置残疾人就业增值税即征即退" } };
		// For each of the five pages, only that page's dot is focused. The title plus the
		// flattened rows must contain every expected string.
		for (int i = 0; i < 5; i++) {
			View p = page(a, i).getView();
			for (int d = 0; d < 5; d++) assertEquals(d == i ? R.drawable.dot_focused : R.drawable.dot_normal, dot(a, d));
			String texts = text(p, R.id.tv_registartion_title);
			// Rows are appended into one string, so an expected value may sit in any row.
			for (View r : shown(p, 1)) texts += all(r);
			for (String s : expected[i]) assertTrue(s + " in " + texts, texts.contains(s));
		}
	}

	@Test
	public void invoiceTabsAndCertificationSummaryOpenDetails() throws Exception {
		RegistrationFragmentActivity a = open("440300000000001", R.id.tv_invoice_information, RegistrationFragmentActivity.class);
		// Checks one known value: the third row of page 0 and the first row of page 1.
		assertTrue(all(shown(page(a, 0).getView(), 3).get(2)).contains("增值税电子普通发票"));
		assertTrue(all(shown(page(a, 1).getView(), 3).get(0)).contains("00210025"));
		View p = page(a, 2).getView();
		List<View> sum = shown(p, 2);
		// Exactly two summary rows: this month, then last month.
		assertEquals(2, sum.size());
		String[] titles = { "本月", "上月" };
		for (int m = 0; m < 2; m++) {
			assertEquals(titles[m], text(sum.get(m), R.id.tv_mouth));
			// Clicked at position m + 1, one past the row's data index.
			list(p).performItemClick(sum.get(m), m + 1, 0);
			Intent i = shadowOf(a).getNextStartedActivity();
			assertEquals(titles[m] + "发票认证明细", i.getStringExtra("title"));
			InformationMoreFragmentActivity d = Robolectric.buildActivity(InformationMoreFragmentActivity.class, i).setup().get();
			// The detail screen must list as many rows as the summary row's certified-invoice
			// count, each dated in that row's month.
			int n = Integer.parseInt(text(sum.get(m), R.id.tv_invoice_yrzfpfs));
			assertTrue(n > 0);
			List<View> rows = shown(d.findViewById(R.id.layout_invoice_verification_more), n);
			assertEquals(n, rows.size());
			for (View r : rows) assertTrue(text(r, R.id.tv_invoice_fprzrq).startsWith(month(m)));
		}
	}
	@Test
	public void certificationSummaryShowsThisMonthWhenLastMonthFails() throws Exception {
		// Only the this-month summary path gets 200 with one entry. Every other request, last
		// month's included, gets 500.
		server.stop();
		HttpServer half = serving(ex -> {
			byte[] b = "{\"code\":\"0000\",\"entity\":[{\"YRZFPFS\":\"3\",\"JE\":100.0,\"SE\":13.0}]}".getBytes(StandardCharsets.UTF_8);
			boolean thisMonth = ex.getRequestURI().getPath().endsWith("/xxcx_getFpRzxxhzxx.action");
			// A length of -1 tells HttpServer the response has no body.
			ex.sendResponseHeaders(thisMonth ? 200 : 500, thisMonth ? b.length : -1);
			if (thisMonth) ex.getResponseBody().write(b);
			ex.close();
		});
		RegistrationFragmentActivity a = open("440300000000001", R.id.tv_invoice_information, RegistrationFragmentActivity.class);
		List<View> sum = shown(page(a, 2).getView(), 1);
		half.stop(0);
		// Last month's failure drops only its own row; this month's row still shows with its count
		// of 3.
		assertEquals(1, sum.size());
		assertEquals("本月", text(sum.get(0), R.id.tv_mouth));
		assertEquals("3", text(sum.get(0), R.id.tv_invoice_yrzfpfs));
	}

	@Test
	public void paymentsThisMonthAndYearsAndAYearsDetail() throws Exception {
		RegistrationFragmentActivity a = open("440300000000001", R.id.tv_payment_information, RegistrationFragmentActivity.class);
		// Expected start of each data row's date per tab: this month as yyyy-MM, then this year,
		// then last year.
		String[] first = { month(0), String.valueOf(YEAR), String.valueOf(YEAR - 1) };
		for (int t = 0; t < 3; t++) {
			List<View> rows = shown(page(a, t).getView(), 2);
			// Row 0 of each tab is a column-title row; data rows follow it.
			assertEquals("tab " + t, "税种名称", text(rows.get(0), R.id.tv_szmc));
			assertEquals(t == 0 ? "缴款日期" : "年度", text(rows.get(0), R.id.tv_rq));
			for (View r : rows.subList(1, rows.size())) assertTrue(text(r, R.id.tv_rq).startsWith(first[t]));
		}
		View year = page(a, 1).getView();
		List<View> rows = rows(year);
		// Clicking the title row starts nothing, while a data row opens that tax's details for
		// this year.
		list(year).performItemClick(rows.get(0), 1, 0);
		assertNull(shadowOf(a).getNextStartedActivity());
		String tax = text(rows.get(1), R.id.tv_szmc);
		list(year).performItemClick(rows.get(1), 2, 0);
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals("本年税款信息明细", i.getStringExtra("title"));
		InformationMoreFragmentActivity d = Robolectric.buildActivity(InformationMoreFragmentActivity.class, i).setup().get();
		// The detail header flattens to its five column titles in this order.
		assertEquals("税种名称|缴款日期|已缴税款|未缴税款|退还税款|", all(((ViewGroup) d.findViewById(R.id.tv_szmc).getParent())));
		List<View> detail = shown(d.findViewById(R.id.layout_invoice_verification_more), 1);
		for (View r : detail) {
			assertEquals(tax, text(r, R.id.tv_szmc));
			assertTrue(text(r, R.id.tv_rq).startsWith(String.valueOf(YEAR)));
		}
	}

	@Test
	public void taxProgressList() throws Exception {
		InformationMoreFragmentActivity a = open("440300000000001", R.id.tv_tax_progress, InformationMoreFragmentActivity.class);
		assertEquals("办税进度", text(a.getWindow().getDecorView(), R.id.title_tv));
		for (View r : shown(a.findViewById(R.id.layout_invoice_verification_more), 1)) {
			assertFalse(text(r, R.id.tv_tax_application_name).isEmpty());
			// The date must be yyyy-MM-dd in this year or last year.
			assertTrue(text(r, R.id.tv_tax_application_date).matches("(" + (YEAR - 1) + "|" + YEAR + ")-\\d\\d-\\d\\d"));
			assertFalse(text(r, R.id.tv_tax_schedule).isEmpty());
		}
	}

	@Test
	public void pullUpOnUnpagedListAddsNoRows() throws Exception {
		InformationMoreFragmentActivity a = open("440300000000001", R.id.tv_tax_progress, InformationMoreFragmentActivity.class);
		BaseListFragment f = (BaseListFragment) a.getSupportFragmentManager().findFragmentById(R.id.layout_invoice_verification_more);
		// Waits for at least 10 rows, then pulls up; the row count must stay n.
		int n = shown(f.getView(), 10).size();
		NewsTest.pull(f);
		// The pull must not leave the list in its loading state.
		assertFalse(NewsTest.loading(f));
		assertEquals(n, rows(f.getView()).size());
	}

	@Test
	public void loginGateEmptyResultsErrorCodeAndNetworkFailure() throws Exception {
		MainActivity out = main(null);
		// Logged out, each of the four entries opens the login screen instead.
		for (int entry : new int[] { R.id.tv_registration, R.id.tv_invoice_information, R.id.tv_payment_information, R.id.tv_tax_progress }) {
			click(out, out.findViewById(entry), LogingActivity.class);
		}
		// For this taxpayer, page 2 gets no rows. Its pull mode ends DISABLED and the loading
		// dialog is closed.
		RegistrationFragmentActivity a = open("440300000000003", R.id.tv_registration, RegistrationFragmentActivity.class);
		BaseListFragment empty = (BaseListFragment) page(a, 2);
		idleUntil(() -> empty.getmListView().getMode() == Mode.DISABLED);
		assertEquals(0, rows(empty.getView()).size());
		assertFalse(empty.getDialog().isShowing());
		// From here every request gets code 9999 with a null entity.
		server.stop();
		HttpServer refusing = serving(ex -> {
			byte[] b = "{\"code\":\"9999\",\"message\":\"请求参数有误\",\"entity\":null}".getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		RegistrationFragmentActivity pay = open("440300000000001", R.id.tv_payment_information, RegistrationFragmentActivity.class);
		// After error replies, the first two payment tabs still show only their title row.
		for (int t = 0; t < 2; t++) {
			List<View> rows = shown(page(pay, t).getView(), 1);
			assertEquals(1, rows.size());
			assertEquals("税种名称", text(rows.get(0), R.id.tv_szmc));
		}
		// With nothing listening on the proxy port, requests fail to connect. The progress list
		// shows the "网络不佳" toast, closes its dialog and stays empty.
		refusing.stop(0);
		InformationMoreFragmentActivity p = open("440300000000001", R.id.tv_tax_progress, InformationMoreFragmentActivity.class);
		BaseListFragment f = (BaseListFragment) p.getSupportFragmentManager().findFragmentById(R.id.layout_invoice_verification_more);
		idleUntil(() -> "网络不佳".equals(ShadowToast.getTextOfLatestToast()) && !f.getDialog().isShowing());
		assertFalse(f.getDialog().isShowing());
		assertEquals(0, f.getLists().size());
	}
}
