/*
 * Presses the invoice entries on MainActivity's ThirdFragment and checks which screen or dialog
 * follows. One test checks which entries ask for login first. The others store a login and a
 * taxpayer code, then press invoice certification. Depending on the code and on what is installed,
 * this starts an app through an intent action with the code and an MD5 key, offers a download,
 * refuses the taxpayer, or shows a toast when the server is down. The field main is rebuilt by
 * clickCertification and read by opened, so each test builds the activity before it presses
 * anything.
 */
package com.peltenor.szgs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.api.AppFileDownUtils;
import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.R;
import com.peltenor.szgs.dialog.MessageDialog;
import com.peltenor.szgs.util.SecUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InvoiceCertificationTest extends ServerTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Assigned by clickCertification or at the start of a test; opened clicks views in its
	 * fragment and reads the activities it started.
	 */
	private MainActivity main;

	/**
	 * The login preferences are set after the activity is built. checkActivities(true) makes
	 * startActivity fail for any intent that no registered activity resolves, which is what sends
	 * a missing certification app down the download path.
	 */
	private void clickCertification(String taxpayer) {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SharedPreferencesUtils.setParam(app, SharedPreferencesUtils.login_limit, true);
		SharedPreferencesUtils.setParam(app, SharedPreferencesUtils.login_swryGh, taxpayer);
		shadowOf(app).checkActivities(true);
		opened(R.id.tv_invoice_verfication);
	}

	private String opened(int entry) {
		while (shadowOf(main).getNextStartedActivity() != null) ;
		main.getSupportFragmentManager().findFragmentByTag("ThirdFragment").getView().findViewById(entry).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		// Returns the short class name of the started screen, for example .LogingActivity, or null
		// when the click started nothing.
		return next == null ? null : next.getComponent().getShortClassName();
	}

	@Test
	public void entriesAskForLoginExceptInvoiceCheck() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Without login_limit, the three gated entries all lead to the login screen, while
		// examination opens directly.
		assertEquals(".LogingActivity", opened(R.id.tv_invoice_verfication));
		assertEquals(".LogingActivity", opened(R.id.tv_incoice_receipt));
		assertEquals(".LogingActivity", opened(R.id.tv_tax_declaration));
		assertEquals(".ExaminationActivity", opened(R.id.tv_examination));
		// Once login_limit is true, the same two entries open their own screens instead of the
		// login screen.
		SharedPreferencesUtils.setParam(app, SharedPreferencesUtils.login_limit, true);
		assertEquals(".NetSignActivity", opened(R.id.tv_incoice_receipt));
		assertEquals(".DeclarationActivity", opened(R.id.tv_tax_declaration));
	}

	/**
	 * Returns the last MessageDialog in the shown list that is still showing, or null if there is
	 * none; dialogs dismissed by earlier presses are skipped.
	 */
	private static MessageDialog messageDialog() {
		MessageDialog found = null;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof MessageDialog && d.isShowing()) found = (MessageDialog) d;
		}
		return found;
	}

	@Test
	public void eligibleTaxpayerStartsInstalledCertificationApp() throws Exception {
		// Registers an activity with a filter for the action the app sends, so the intent resolves
		// and checkActivities lets it start.
		ComponentName auth = new ComponentName("com.example.invoiceauth", "com.example.invoiceauth.AuthActivity");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(auth);
		IntentFilter filter = new IntentFilter("jMfa3EHH56QsXKdJW6M6");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(auth, filter);
		// Rounded down to a whole second, because the key is built from a time formatted only to
		// seconds.
		long before = System.currentTimeMillis() / 1000 * 1000;
		clickCertification("440300000000001");
		Intent[] started = new Intent[1];
		// The start follows asynchronous work, so the test waits for it; the one-element array
		// lets the lambda store the intent.
		idleUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
		assertEquals("jMfa3EHH56QsXKdJW6M6", started[0].getAction());
		assertEquals("440300000000001", started[0].getStringExtra("custCode"));
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		boolean keyMatches = false;
		// Tries every whole second from before the click until now. The key matches if the MD5 of
		// the taxpayer code plus that second as yyyy-MM-dd HH:mm:ss equals the secKey extra. For
		// example, a click taking 1.5 s leaves two or three candidate seconds.
		for (long t = before; t <= System.currentTimeMillis(); t += 1000) {
			keyMatches |= SecUtils.MD5("440300000000001" + f.format(new Date(t))).equals(started[0].getStringExtra("secKey"));
		}
		assertTrue(keyMatches);
	}

	@Test
	public void missingCertificationAppIsOfferedForDownload() throws Exception {
		clickCertification("440300000000001");
		// With no app registered for the action, the same eligible code gets the install dialog
		// instead of a start.
		idleUntil(() -> messageDialog() != null);
		MessageDialog dialog = messageDialog();
		assertEquals("发票认证业务需要安装额外的APK以实现", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
		// OK starts AppFileDownUtils as a service with a url ending in the apk path, and dismisses
		// the dialog.
		dialog.findViewById(R.id.tv_ok).performClick();
		Intent service = shadowOf(main).getNextStartedService();
		assertEquals(AppFileDownUtils.class.getName(), service.getComponent().getClassName());
		assertTrue(service.getStringExtra("url").endsWith("/download/invoice-auth.apk"));
		assertTrue(!dialog.isShowing());
		// Switching only the stored code changes the outcome to the refusal message, so the result
		// depends on which taxpayer code is stored.
		SharedPreferencesUtils.setParam(app, SharedPreferencesUtils.login_swryGh, "440300000000002");
		opened(R.id.tv_invoice_verfication);
		idleUntil(() -> messageDialog() != null);
		assertEquals("自行网上认证企业无法使用手机发票认证，请核对认证资格！",
				((TextView) messageDialog().findViewById(R.id.tv_message)).getText().toString());
	}

	@Test
	public void ineligibleTaxpayerIsRefusedAndServerFailureReported() throws Exception {
		clickCertification("440300000000002");
		idleUntil(() -> messageDialog() != null);
		assertEquals("自行网上认证企业无法使用手机发票认证，请核对认证资格！",
				((TextView) messageDialog().findViewById(R.id.tv_message)).getText().toString());
		// A refused taxpayer starts no activity.
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		// With the server stopped, the same press ends in the failure toast instead of a dialog.
		server.stop();
		opened(R.id.tv_invoice_verfication);
		idleUntil(() -> "用户验证失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
	}
}
