// Stand-in for the Baidu map SDK's Overlay: a layer a MapView draws over its placeholder and offers taps to.
package com.baidu.mapapi.map;

import android.graphics.Canvas;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public abstract class Overlay {
	void draw(Canvas canvas, MapView mapView) {
	}

	/** A tap at (x, y), map point pt; true when this layer took it. */
	boolean tap(MapView mapView, GeoPoint pt, int x, int y) {
		return false;
	}
}
