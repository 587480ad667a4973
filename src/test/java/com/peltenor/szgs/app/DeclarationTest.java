/*
 * Runs the small-scale taxpayer declaration screen against the local server. open() stores the
 * login flag and taxpayer id in shared preferences before building the activity. declare() walks
 * through start, consent and submit, and awaitMessage() waits for the resulting MessageDialog and
 * returns its text.
 */
package com.peltenor.szgs.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.dialog.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DeclarationTest extends ServerTest {
	private DeclarationActivity open(String taxpayer) {
		SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SharedPreferencesUtils.login_limit, true);
		SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SharedPreferencesUtils.login_swryGh, taxpayer);
		return Robolectric.buildActivity(DeclarationActivity.class).setup().get();
	}

	private static String awaitMessage(Dialog before) throws Exception {
		// Comparing with the dialog captured before the click stops an earlier message dialog from
		// being taken as the answer.
		idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof MessageDialog);
		return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString();
	}

	private static String declare(DeclarationActivity a) throws Exception {
		a.findViewById(R.id.btn_declaration_start).performClick();
		View end = a.findViewById(R.id.layout_declaration_end);
		idleUntil(() -> end.getVisibility() == View.VISIBLE);
		Dialog before = ShadowDialog.getLatestDialog();
		((CheckBox) a.findViewById(R.id.checked)).setChecked(true);
		a.findViewById(R.id.btn_declaration_end).performClick();
		String message = awaitMessage(before);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		return message;
	}

	@Test
	public void smallScaleTaxpayerDeclaresOnceForTheShownPeriod() throws Exception {
		DeclarationActivity a = open("440300000000002");
		String message = declare(a);
		Calendar c = Calendar.getInstance();
		// Expected period: if the month index is a multiple of 3 and the day is 15 or less, the
		// current month is used. Otherwise the period moves to day 1 of the next such month. For
		// example, index 4 adds 3 - 1 = 2 to reach index 6, and index 3 on day 20 adds 3 to reach
		// index 6.
		if (c.get(Calendar.MONTH) % 3 != 0 || c.get(Calendar.DAY_OF_MONTH) > 15) {
			c.set(Calendar.DAY_OF_MONTH, 1);
			c.add(Calendar.MONTH, 3 - c.get(Calendar.MONTH) % 3);
		}
		String month = new SimpleDateFormat("yyyy年MM月").format(c.getTime());
		assertEquals(month + "01日至" + month + "15日", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.layout_declaration_start).getVisibility());
		assertTrue(message.startsWith("申报成功！"));
		assertTrue(a.isFinishing());
		// The same taxpayer is refused on a fresh activity, and this time the screen stays open.
		DeclarationActivity again = open("440300000000002");
		assertTrue(declare(again).endsWith("已申报，不能重复申报"));
		assertFalse(again.isFinishing());
	}

	@Test
	public void uncheckedConsentSendsNothingAndOthersAreRefused() throws Exception {
		DeclarationActivity a = open("440300000000001");
		a.findViewById(R.id.btn_declaration_end).performClick();
		// The sleep lets any background request finish, and the single idle then delivers whatever
		// it posted, so having no dialog shows that nothing was sent.
		Thread.sleep(300);
		idleUntil(() -> true);
		assertEquals(null, ShadowDialog.getLatestDialog());
		a.findViewById(R.id.btn_declaration_start).performClick();
		assertEquals("您不是小规模纳税人，不能使用小规模纳税人申报", awaitMessage(null));
		assertEquals(View.GONE, a.findViewById(R.id.layout_declaration_end).getVisibility());
		// Changing only the stored id lets the same activity declare, so the id is read when the
		// button is clicked rather than when the activity is created.
		SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SharedPreferencesUtils.login_swryGh, "440300000000002");
		assertTrue(declare(a).startsWith("申报成功！"));
	}
}
