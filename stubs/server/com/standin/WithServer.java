// Runs a program of the app's (its main) with the stand-in server up and the proxy setting pointing at it.
package com.standin;

public class WithServer {
	public static void main(String[] args) throws Exception {
		StandInServer server = StandInServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
		try {
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			server.stop();
		}
	}
}
