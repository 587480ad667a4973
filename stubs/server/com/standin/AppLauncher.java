// Stand-in for the Android device that hosts the app: Robolectric plays the host, the stand-in server the services.
package com.standin;

import android.widget.TextView;

import com.peltenor.szgs.app.MainActivity;
import com.peltenor.szgs.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as the manifest declares it and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		StandInServer server = StandInServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Main screen tabs:");
		for (int id : new int[] { R.id.tv_Information_Service, R.id.tv_Business_tax, R.id.tv_TaxPropaganda, R.id.tv_taxService }) {
			System.out.println("  " + ((TextView) main.findViewById(id)).getText());
		}
		server.stop();
	}
}
