/*
 * Covers the update check MainActivity runs at start and the AppFileDownUtils download service
 * that check starts. update() finds a shown UpDateDialog, and download() runs the service until it
 * stops itself. notice() inflates the active notification's layout to read its progress text.
 */
package com.peltenor.szgs.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltenor.szgs.ServerTest;
import com.peltenor.szgs.api.AppFileDownUtils;
import com.peltenor.szgs.dialog.UpDateDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class UpdateTest extends ServerTest {

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private static Dialog update() {
		// Searches every dialog shown so far and returns null if none is an UpDateDialog.
		return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpDateDialog).findFirst().orElse(null);
	}

	private static AppFileDownUtils download(Intent intent) throws Exception {
		// Clearing first means a later getNextStartedActivity check does not see activities
		// started before this download.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		AppFileDownUtils service = Robolectric.buildService(AppFileDownUtils.class, intent).create().startCommand(0, 1).get();
		idleUntil(() -> shadowOf(service).isStoppedBySelf());
		return service;
	}

	private static String notice(Context c) {
		FrameLayout parent = new FrameLayout(c);
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only the first active notification is read, so these tests expect the download to leave
		// one.
		return ((TextView) nm.getActiveNotifications()[0].getNotification().contentView.apply(c, parent)
				.findViewById(R.id.progressPercent)).getText().toString();
	}

	@Test
	public void newerVersionOffersUpdateAndOkDownloadsAndOpensInstaller() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idleUntil(() -> update() != null);
		Dialog d = update();
		assertTrue(d.isShowing());
		// The dialog shows installed version 1.0 and offered version 1.1; pressing OK closes it
		// and starts the download service with the apk url.
		assertEquals("1.0", text(d, R.id.update_dialog_now));
		assertEquals("1.1", text(d, R.id.update_dialog_new));
		assertTrue(text(d, R.id.update_dialog_description).startsWith("1.新增网购发票签收"));
		d.findViewById(R.id.tv_ok).performClick();
		assertFalse(d.isShowing());
		Intent start = shadowOf(main).getNextStartedService();
		assertEquals(AppFileDownUtils.class.getName(), start.getComponent().getClassName());
		assertTrue(start.getStringExtra("url").endsWith("/download/szgs-1.1.apk"));

		AppFileDownUtils service = download(start);
		Intent install = shadowOf(service).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		// The downloaded file is named after the package and must match byte for byte the apk the
		// server serves from stubs/server/download.
		assertEquals("com.peltenor.szgs.app.apk", apk.getName());
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/download/szgs-1.1.apk").toPath()), Files.readAllBytes(apk.toPath()));
		assertEquals(service.getString(R.string.downloadSuccess), notice(service));
	}

	@Test
	public void noDialogWhenNotNewerAndFailedDownloadOpensNothing() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Raising the installed versionCode to 2 means the offered version is not newer, so no
		// dialog should appear.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
		Robolectric.buildActivity(MainActivity.class).setup();
		// Waiting for a log message with that prefix gives the version reply time to be handled,
		// so the missing dialog checked next is not just a check made too early.
		idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("tag=100023 ")));
		assertNull(update());

		Intent start = new Intent(app, AppFileDownUtils.class).putExtra("url", "http://203.0.113.10:9005/download/none.apk")
				.putExtra("fileName", 42L);
		AppFileDownUtils service = download(start);
		assertNull(shadowOf(service).getNextStartedActivity());
		assertFalse(new File(app.getCacheDir(), "42.apk").exists());
		assertEquals(app.getString(R.string.downloadFailure), notice(service));
	}
}
