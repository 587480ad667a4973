// Stand-in for the Baidu map SDK's LocationData: the fix a MyLocationOverlay shows (degrees, metres, degrees).
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude;
	public double longitude;
	public float accuracy;
	public float direction;
}
