// Stand-in for the Baidu map SDK's RouteOverlay: draws a route's points as a line; its spans are those points' extent.
package com.baidu.mapapi.map;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay extends Overlay {
	final List<GeoPoint> points = new ArrayList<GeoPoint>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RouteOverlay(Activity activity, MapView mapView) {
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0xCC1E6FE0);
		paint.setStrokeWidth(4 * activity.getResources().getDisplayMetrics().density);
	}

	/**
	 * This stub keeps only the route's points and draws them as one plain line; the Baidu SDK's
	 * RouteOverlay also shows start and end markers.
	 */
	public void setData(MKRoute route) {
		points.clear();
		points.addAll(route.getPoints());
	}

	public int getLatSpanE6() {
		return span(true);
	}

	public int getLonSpanE6() {
		return span(false);
	}

	private int span(boolean lat) {
		int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
		for (GeoPoint p : points) {
			int v = lat ? p.getLatitudeE6() : p.getLongitudeE6();
			min = Math.min(min, v);
			max = Math.max(max, v);
		}
		return points.isEmpty() ? 0 : max - min;
	}

	@Override
	void draw(Canvas canvas, MapView mapView) {
		Path path = new Path();
		for (int i = 0; i < points.size(); i++) {
			Point p = mapView.toPixels(points.get(i));
			if (i == 0) {
				path.moveTo(p.x, p.y);
			} else {
				path.lineTo(p.x, p.y);
			}
		}
		canvas.drawPath(path, paint);
	}
}
