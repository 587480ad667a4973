// Stand-in for the Baidu location SDK's BDLocation: one fix (degrees, accuracy radius in metres, heading in degrees).
package com.baidu.location;

import android.location.Location;

public class BDLocation {
	private final Location fix;

	BDLocation(Location fix) {
		this.fix = fix;
	}

	public double getLatitude() {
		return fix.getLatitude();
	}

	public double getLongitude() {
		return fix.getLongitude();
	}

	public float getRadius() {
		return fix.getAccuracy();
	}

	public float getDerect() {
		return fix.getBearing();
	}
}
