// Stand-in for the Baidu map SDK's TransitOverlay: draws a transit plan (all its routes, in order) as a RouteOverlay does.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends RouteOverlay {

	public TransitOverlay(Activity activity, MapView mapView) {
		super(activity, mapView);
	}

	public void setData(MKTransitRoutePlan plan) {
		points.clear();
		for (int i = 0; i < plan.getNumRoute(); i++) {
			points.addAll(plan.getRoute(i).getPoints());
		}
	}
}
