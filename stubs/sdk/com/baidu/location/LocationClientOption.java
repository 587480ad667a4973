// Stand-in for the Baidu location SDK's LocationClientOption: how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
	boolean openGps;
	int scanSpan;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	/** Fixes come in the host's own coordinates; the stand-in converts to no other system. */
	public void setCoorType(String coorType) {
	}

	/** The stand-in looks up no addresses. */
	public void setAddrType(String addrType) {
	}

	/** Under 1000 ms: one fix per start; else a fix every scanSpan ms. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
