package com.peltenor.szgs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.standin.StandInServer;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each test gets a fresh stand-in server; the proxy setting sends the app's fixed addresses to it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
	protected StandInServer server;

	@Before
	public void startServer() throws Exception {
		server = StandInServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Lets the main looper run until the condition holds (replies arrive on worker threads). */
	protected static void idleUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) return;
			if (System.currentTimeMillis() > end) fail("timed out waiting");
			Thread.sleep(20);
		}
	}
}
