// Stand-in for the Baidu map SDK's MKRoute: one route of a plan, the points it passes in order.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Collections;
import java.util.List;

public class MKRoute {
	private final List<GeoPoint> points;

	MKRoute(List<GeoPoint> points) {
		this.points = Collections.unmodifiableList(points);
	}

	public List<GeoPoint> getPoints() {
		return points;
	}
}
