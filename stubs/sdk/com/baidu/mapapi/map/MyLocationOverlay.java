// Stand-in for the Baidu map SDK's MyLocationOverlay: draws the device's fix (dot, accuracy circle, compass heading) and hears taps on it.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LocationData data;
	private boolean compass;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compass = true;
	}

	/** A tap on the location dot; true when taken. */
	protected boolean dispatchTap() {
		return false;
	}

	private Point at(MapView mapView) {
		return mapView.toPixels(new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6)));
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		if (data == null) {
			return;
		}
		float density = mapView.getResources().getDisplayMetrics().density;
		Point p = at(mapView);
		// metres to pixels: one millionth of a degree is about 0.11132 m
		float radius = (float) (data.accuracy / 0.11132 * MapView.scale(mapView.zoom));
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0x332A7FFF);
		canvas.drawCircle(p.x, p.y, radius, paint);
		paint.setColor(0xFF2A7FFF);
		canvas.drawCircle(p.x, p.y, 6 * density, paint);
		if (compass) {
			double a = Math.toRadians(data.direction);
			paint.setStrokeWidth(2 * density);
			canvas.drawLine(p.x, p.y, (float) (p.x + 16 * density * Math.sin(a)),
					(float) (p.y - 16 * density * Math.cos(a)), paint);
		}
	}

	@Override
	boolean tap(MapView mapView, GeoPoint pt, int x, int y) {
		if (data == null) {
			return false;
		}
		Point p = at(mapView);
		float r = 12 * mapView.getResources().getDisplayMetrics().density;
		return Math.hypot(x - p.x, y - p.y) <= r && dispatchTap();
	}
}
