/*
 * Checks how BitmapManager loads a picture. A first load fetches the picture into an ImageView and
 * leaves one file in the caseimg cache directory. A URL that cannot be fetched leaves its view
 * empty and adds no file. After the server stops, loading the first URL again sets the same Bitmap
 * object without any waiting.
 */
package com.peltenor.szgs.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.evvelia.android.library.loading.BitmapManager;
import com.peltenor.szgs.ServerTest;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class BitmapManagerTest extends ServerTest {
	private static final String URL = "http://203.0.113.10:9005/download/";

	@Test
	public void loadsPictureFromServerThenFromCache() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Sets up the static manager with the application before any loadBitmap call in this test.
		BitmapManager.getinstance(app, 0);
		ImageView first = new ImageView(app), again = new ImageView(app), missing = new ImageView(app);
		BitmapManager.loadBitmap(URL + "pic.png", first);
		idleUntil(() -> first.getDrawable() != null);
		Bitmap bitmap = ((BitmapDrawable) first.getDrawable()).getBitmap();
		assertEquals(4, bitmap.getWidth());
		// One fetched picture gives exactly one cache file.
		assertEquals(1, new File(app.getCacheDir(), "caseimg").list().length);
		BitmapManager.loadBitmap(URL + "none.png", missing);
		// A failed fetch gives no drawable to wait for, so the test waits for the log line that
		// starts with ImageFetcher-> and the URL.
		idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("ImageFetcher->" + URL + "none.png")));
		assertNull(missing.getDrawable());
		assertEquals(1, new File(app.getCacheDir(), "caseimg").list().length);
		server.stop();
		BitmapManager.loadBitmap(URL + "pic.png", again);
		// There is no idling between the load and this check, so the cached bitmap must be set
		// during the loadBitmap call itself, and the stopped server proves the network is not
		// used.
		assertSame(bitmap, ((BitmapDrawable) again.getDrawable()).getBitmap());
	}
}
