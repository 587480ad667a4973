/*
 * Scans a barcode or QR code from the camera preview in portrait and returns its text to the
 * caller. The camera is opened in onResume and released in onPause. Preview starts only once both
 * camera and surface exist, triggered by whichever arrives second. A frame goes to a single-thread
 * executor only when no decode is running. The result comes back on the UI thread, which clears
 * the busy flag and finishes with RESULT_OK and the "result" extra.
 */
package com.zxing.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.peltenor.szgs.app.R;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫描条形码/二维码，结果以 "result" 返回
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {
	private Camera camera;
	private SurfaceHolder holder;
	private boolean hasSurface;
	/**
	 * Set and cleared only on the UI thread, so at most one frame is decoded at a time and frames
	 * arriving meanwhile are dropped.
	 */
	private boolean decoding;
	/**
	 * Used only on the decoder's single thread, one frame at a time.
	 */
	private final MultiFormatReader reader = new MultiFormatReader();
	private final ExecutorService decoder = Executors.newSingleThreadExecutor();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.camera);
		holder = ((SurfaceView) findViewById(R.id.preview_view)).getHolder();
		holder.addCallback(this);
		findViewById(R.id.btn_cancel_scan).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// An activity already finishing, for example after a denied permission, does not reopen
		// the camera.
		if (isFinishing()) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			// Returns without a camera. Once the permission dialog closes, onResume runs again and
			// opens it if granted.
			requestPermissions(new String[] { Manifest.permission.CAMERA }, 0);
			return;
		}
		try {
			// Camera.open() returns null without a back camera and throws if the camera is busy or
			// unavailable; both cases end in the toast and finish.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// Rotates only the displayed preview; frame bytes stay in sensor orientation, which is why
		// decode rotates them.
		camera.setDisplayOrientation(90);
		Camera.Parameters p = camera.getParameters();
		// Continuous focus is set only when the device lists it; otherwise the default mode stays.
		if (p.getSupportedFocusModes() != null && p.getSupportedFocusModes()
				.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			camera.setParameters(p);
		}
		camera.setPreviewCallback(this);
		// If the surface came first, surfaceCreated found no camera, so preview starts here.
		if (hasSurface) {
			startPreview();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
		// An empty result array means the request was interrupted; that and a denial both close
		// the scanner without a result.
		if (results.length == 0 || results[0] != PackageManager.PERMISSION_GRANTED) {
			finish();
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The callback is removed first so no frame reaches onPreviewFrame after release.
			// Setting camera to null stops surfaceCreated from starting preview until the next
			// onResume.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// A decode still running may post afterwards; the isFinishing check on the UI thread drops
		// its result.
		decoder.shutdownNow();
		super.onDestroy();
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (IOException e) {
			// Finishing without setResult leaves the caller with RESULT_CANCELED.
			finish();
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder h) {
		hasSurface = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder h) {
		// Until surfaceCreated runs again, onResume will not start preview.
		hasSurface = false;
	}

	/** 预览帧（NV21）：一次解一帧，解出即返回 */
	@Override
	public void onPreviewFrame(final byte[] data, Camera cam) {
		// Dropped, not queued: only the frame that arrives after a decode ends is looked at.
		if (decoding || data == null || isFinishing()) {
			return;
		}
		decoding = true;
		// The size is read here and captured, so the decoder thread never calls into the camera.
		Camera.Size size = cam.getParameters().getPreviewSize();
		final int w = size.width, h = size.height;
		decoder.execute(new Runnable() {
			@Override
			public void run() {
				final String text = decode(data, w, h);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Cleared even when nothing was found, so the next frame gets decoded.
						decoding = false;
						if (text != null && !isFinishing()) {
							// The first decoded text wins, and finishing makes later frames return
							// early.
							setResult(RESULT_OK, new Intent().putExtra("result", text));
							finish();
						}
					}
				});
			}
		});
	}

	/**
	 * Reads only the first w*h bytes of the NV21 frame, the luminance plane; chroma is ignored.
	 */
	private String decode(byte[] data, int w, int h) {
		// 画面竖屏显示，亮度平面同样顺时针转 90 度
		byte[] rotated = new byte[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Pixel (x, y) of a w-wide row lands in row x, column h-1-y of an h-wide image.
				// With w=4 and h=2, (0,0) goes to index 1 and (3,1) to index 6.
				rotated[x * h + h - 1 - y] = data[y * w + x];
			}
		}
		try {
			// The rotated image is h wide and w tall, so the sizes are passed swapped, cropped to
			// the whole frame and not mirrored.
			return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
					new PlanarYUVLuminanceSource(rotated, h, w, 0, 0, h, w, false)))).getText();
		} catch (ReaderException e) {
			// No code in this frame; null tells the UI thread to keep scanning.
			return null;
		} finally {
			// Runs after every attempt, hit or miss, so state from one frame does not carry into
			// the next.
			reader.reset();
		}
	}
}
