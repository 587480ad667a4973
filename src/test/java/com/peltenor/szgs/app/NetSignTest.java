/*
 * Tests online-invoice signing on NetSignActivity, logged in through shared preferences before the
 * activity is built; sign() presses the sign button and returns the next toast. The scan tests
 * follow the startActivityForResult round trip to CaptureActivity. The last test feeds a drawn QR
 * frame into CaptureActivity's camera preview callback.
 */
package com.peltenor.szgs.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.evvelia.android.library.util.SharedPreferencesUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.peltenor.szgs.ServerTest;
import com.zxing.activity.CaptureActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class NetSignTest extends ServerTest {
	private NetSignActivity activity;
	private TextView code;

	@Before
	public void open() {
		SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SharedPreferencesUtils.login_limit, true);
		SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), SharedPreferencesUtils.login_swryGh, "440300000000001");
		activity = Robolectric.buildActivity(NetSignActivity.class).setup().get();
		code = (TextView) activity.findViewById(R.id.scan_et_fpdm);
	}

	private String sign() throws Exception {
		ShadowToast.reset();
		activity.findViewById(R.id.btn_sign).performClick();
		idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void typedCodeIsSignedOnceThenRefused() throws Exception {
		// The spaces around the code do not stop the first signing from succeeding, while the same
		// code is refused the second time.
		code.setText(" EA100000001CN ");
		assertEquals("网购发票验收成功!", sign());
		assertEquals("已验收或不存在该条网购发票信息！", sign());
	}

	@Test
	public void scannedCodeFillsTheField() throws Exception {
		activity.findViewById(R.id.scan_img).performClick();
		ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
		shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "EA100000001CN"));
		assertEquals("EA100000001CN", code.getText().toString());
	}

	@Test
	public void emptyCodeIsRefusedAndCancelledScanLeavesItEmpty() throws Exception {
		activity.findViewById(R.id.scan_img).performClick();
		// A cancelled result with no data leaves the field empty, so signing stops at the
		// empty-code prompt.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals("请先扫描或填写条形码", sign());
	}

	@Test
	public void captureDecodesQrFrame() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
		// The camera is read from a private field so that its preview size can match the 320 by
		// 240 frame built below.
		Camera camera = ReflectionHelpers.getField(capture, "camera");
		Camera.Parameters p = camera.getParameters();
		p.setPreviewSize(320, 240);
		camera.setParameters(p);
		BitMatrix qr = new QRCodeWriter().encode("EA100000003CN", BarcodeFormat.QR_CODE, 320, 240);
		// NV21 holds a full-size luma plane followed by a half-size chroma plane: 320 * 240 =
		// 76800 luma bytes plus 38400 chroma bytes, all set to 128 for no colour.
		byte[] nv21 = new byte[320 * 240 * 3 / 2];
		Arrays.fill(nv21, (byte) 128);
		// Luma byte i is pixel x = i % 320, y = i / 320, so i = 321 is (1, 1); dark modules become
		// 0 and light ones 255.
		for (int i = 0; i < 320 * 240; i++) nv21[i] = qr.get(i % 320, i / 320) ? 0 : (byte) 255;
		shadowOf(camera).invokePreviewCallback(nv21);
		idleUntil(capture::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
		assertEquals("EA100000003CN", shadowOf(capture).getResultIntent().getStringExtra("result"));
	}
}
