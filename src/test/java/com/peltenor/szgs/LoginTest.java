/*
 * Robolectric tests for login and logout from the main screen's third and fourth tabs, the
 * tax-alert list with its details, and failure messages when no server can be reached. Each test
 * starts through open, which builds the main screen, waits for both tabs' views and clicks the
 * login entry. The main screen and tab views are kept in fields for later checks and preference
 * reads. login fills the fixed id and a password, then submits.
 */
package com.peltenor.szgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.app.InformationMoreFragmentActivity;
import com.peltenor.szgs.app.InformationMoreFragmentActivity2;
import com.peltenor.szgs.app.LogingActivity;
import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.NewsInfoActivity;
import com.peltenor.szgs.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Login and logout, the tax alerts they open, failures with no server. */
public class LoginTest extends ServerTest {
	private static final String ID = "440300000000001";
	/**
	 * Set by open, which every test calls directly or through login before using them.
	 */
	private MainActivity main;
	private View third, fourth;

	@Test
	public void loginTurnsBothTabsAndLogoutTurnsThemBack() throws Exception {
		LogingActivity login = login("123456");
		// Waits until the login screen finishes and both tabs show their logged-in views.
		idleUntil(() -> login.isFinishing() && third.findViewById(R.id.tv_logined).isShown()
				&& fourth.findViewById(R.id.tv_shtx).isShown());
		assertEquals(ID, pref(SharedPreferencesUtils.login_swryGh, ""));
		assertEquals("深圳市示例贸易有限公司", pref(SharedPreferencesUtils.login_swryXm, ""));
		// The default of false means true here was really written by the login.
		assertEquals(true, pref(SharedPreferencesUtils.login_limit, false));
		assertEquals("纳税人识别号：" + ID, text(third, R.id.tv_nsrsbh));
		assertEquals("纳税人名称：深圳市示例贸易有限公司", text(third, R.id.tv_name));
		assertFalse(third.findViewById(R.id.tv_loging).isShown());
		assertFalse(fourth.findViewById(R.id.tv_loging).isShown());
		assertTrue(fourth.findViewById(R.id.tv_shtx).isShown());
		// Logging out from the third tab must also switch the fourth tab back.
		third.findViewById(R.id.tv_tuichu).performClick();
		idleUntil(() -> fourth.findViewById(R.id.tv_loging).isShown());
		// The default of true means false here was really written by the logout.
		assertEquals(false, pref(SharedPreferencesUtils.login_limit, true));
		assertTrue(third.findViewById(R.id.tv_loging).isShown());
		assertFalse(third.findViewById(R.id.tv_logined).isShown());
		assertFalse(fourth.findViewById(R.id.tv_shtx).isShown());
	}

	@Test
	public void tabsWhoseViewsAreRebuiltStillHearTheLogin() throws Exception {
		LogingActivity login = open();
		FragmentManager fm = main.getSupportFragmentManager();
		// Detaching and reattaching each tab twice rebuilds their views, and the login must still
		// reach the new ones.
		for (String tag : new String[] { "ThirdFragment", "FourthFragment", "ThirdFragment", "FourthFragment" }) {
			Fragment f = fm.findFragmentByTag(tag);
			fm.beginTransaction().detach(f).commit();
			fm.executePendingTransactions();
			fm.beginTransaction().attach(f).commit();
			fm.executePendingTransactions();
		}
		// Read after the rebuild, so the checks look at the current views.
		View t = fm.findFragmentByTag("ThirdFragment").getView(), f = fm.findFragmentByTag("FourthFragment").getView();
		((TextView) login.findViewById(R.id.et_nsrsbh)).setText(ID);
		((TextView) login.findViewById(R.id.et_password)).setText("123456");
		login.findViewById(R.id.btn_loging).performClick();
		// Checks the views' own visibility; isShown would also need every parent shown.
		idleUntil(() -> t.findViewById(R.id.tv_logined).getVisibility() == View.VISIBLE
				&& f.findViewById(R.id.tv_shtx).getVisibility() == View.VISIBLE);
	}

	@Test
	public void loginRefusesEmptyFieldsAndWrongPassword() throws Exception {
		LogingActivity login = open();
		login.findViewById(R.id.btn_loging).performClick();
		assertEquals("纳税人识别号不可为空", ShadowToast.getTextOfLatestToast());
		((TextView) login.findViewById(R.id.et_nsrsbh)).setText(ID);
		login.findViewById(R.id.btn_loging).performClick();
		assertEquals("密码不可为空", ShadowToast.getTextOfLatestToast());
		((TextView) login.findViewById(R.id.et_password)).setText("654321");
		login.findViewById(R.id.btn_loging).performClick();
		// A wrong password is refused after a request, so the test waits for the toast. The screen
		// stays open and the third tab still offers login.
		idleUntil(() -> "纳税人识别号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(login.isFinishing());
		assertEquals(false, pref(SharedPreferencesUtils.login_limit, false));
		assertTrue(third.findViewById(R.id.tv_loging).isShown());
	}

	@Test
	public void taxAlertCountListAndDetails() throws Exception {
		login("123456");
		// Waiting for the exact text lets the alert count request finish.
		idleUntil(() -> "尊敬的纳税人，您有4条涉税提醒，点击查看".equals(text(fourth, R.id.tv_shtx)));
		fourth.findViewById(R.id.tv_shtx).performClick();
		Activity alerts = start(main, InformationMoreFragmentActivity.class);
		ListView lv = (ListView) alerts.findViewById(android.R.id.list);
		// Five adapter items; categories are read at positions 1 and 3.
		idleUntil(() -> lv.getAdapter().getCount() == 5);
		assertEquals("涉税提醒", text(alerts.getWindow().getDecorView(), R.id.title_tv));
		assertEquals("申报提醒", text(lv.getAdapter().getView(1, null, lv), R.id.tv_alert));
		assertEquals("2", text(lv.getAdapter().getView(1, null, lv), R.id.tv_num));
		assertEquals("发票提醒", text(lv.getAdapter().getView(3, null, lv), R.id.tv_alert));
		// Opening the first category shows a detail list of four entries.
		lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
		Activity details = start(alerts, InformationMoreFragmentActivity2.class);
		ListView dv = (ListView) details.findViewById(android.R.id.list);
		assertEquals("涉税提醒明细", text(details.getWindow().getDecorView(), R.id.title_tv));
		assertEquals(4, dv.getAdapter().getCount());
		assertEquals("请于2027年1月15日前完成2026年第四季度企业所得税预缴申报",
				text(dv.getAdapter().getView(2, null, dv), R.id.tv_alert));
	}

	@Test
	public void unreachableServerShowsFailures() throws Exception {
		// Port 1 has no server, so requests through the proxy fail to connect.
		System.setProperty("http.proxyPort", "1");
		LogingActivity login = open();
		// The menu load on opening fails first.
		idleUntil(() -> "栏目菜单初始化失败，请连接网络后再试".equals(ShadowToast.getTextOfLatestToast()));
		((TextView) login.findViewById(R.id.et_nsrsbh)).setText(ID);
		((TextView) login.findViewById(R.id.et_password)).setText("123456");
		login.findViewById(R.id.btn_loging).performClick();
		idleUntil(() -> "网络不佳".equals(ShadowToast.getTextOfLatestToast()));
		LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.peltenor.szgs.app.FourthFragment").putExtra("todo", 0));
		idleUntil(() -> "获取涉税提醒失败，请重试或者点击查看详情".equals(text(fourth, R.id.tv_shtx)));
		// The failure text replaces the alert prompt, and the login prompt stays hidden.
		assertFalse(fourth.findViewById(R.id.tv_loging).isShown());
		// An article screen opened directly reports its own network failure toast.
		Intent article = new Intent(main, NewsInfoActivity.class).putExtra("id", "101").putExtra("type", 1);
		Robolectric.buildActivity(NewsInfoActivity.class, article).setup();
		idleUntil(() -> "网络连接失败，请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Starts the main screen and opens the login screen from the online-service tab. */
	private LogingActivity open() throws Exception {
		// Rebuilds the main screen on each call and keeps it for pref.
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Fragment f3 = main.getSupportFragmentManager().findFragmentByTag("ThirdFragment");
		Fragment f4 = main.getSupportFragmentManager().findFragmentByTag("FourthFragment");
		// Tab views can appear after setup returns, so both are waited for before reading.
		idleUntil(() -> f3.getView() != null && f4.getView() != null);
		third = f3.getView();
		fourth = f4.getView();
		third.findViewById(R.id.tv_loging).performClick();
		return (LogingActivity) start(main, LogingActivity.class);
	}

	private LogingActivity login(String password) throws Exception {
		LogingActivity login = open();
		((TextView) login.findViewById(R.id.et_nsrsbh)).setText(ID);
		((TextView) login.findViewById(R.id.et_password)).setText(password);
		login.findViewById(R.id.btn_loging).performClick();
		return login;
	}

	/**
	 * Takes the next intent started from from, checks its target and builds that screen with it.
	 */
	private static Activity start(Activity from, Class<? extends Activity> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Reads a preference through main, giving def when it is missing.
	 */
	private Object pref(String key, Object def) {
		return SharedPreferencesUtils.getParam(main, key, def);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
}
