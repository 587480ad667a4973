// Stand-in for the Baidu map SDK's MKSearch: route searches answered on the main thread with a route straight from start to end.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MKSearch {
	/** iError when the start or the end node has no point. */
	private static final int NODE_WITHOUT_POINT = 1;

	private final Handler main = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return manager != null;
	}

	/** The start and the end as one route, or null when a node has no point. */
	private static List<MKRoute> routes(MKPlanNode start, MKPlanNode end) {
		if (start == null || end == null || start.pt == null || end.pt == null) {
			return null;
		}
		return Collections.singletonList(new MKRoute(Arrays.<GeoPoint>asList(start.pt, end.pt)));
	}

	/** Returns 0 when the search was sent, -1 without a listener (init not called). */
	public int drivingSearch(String startCity, final MKPlanNode start, String endCity, MKPlanNode end) {
		final List<MKRoute> routes = routes(start, end);
		return answer(new Runnable() {
			@Override
			public void run() {
				if (routes == null) {
					listener.onGetDrivingRouteResult(null, NODE_WITHOUT_POINT);
				} else {
					listener.onGetDrivingRouteResult(new MKDrivingRouteResult(start,
							Collections.singletonList(new MKRoutePlan(routes))), 0);
				}
			}
		});
	}

	public int transitSearch(String city, final MKPlanNode start, MKPlanNode end) {
		final List<MKRoute> routes = routes(start, end);
		return answer(new Runnable() {
			@Override
			public void run() {
				if (routes == null) {
					listener.onGetTransitRouteResult(null, NODE_WITHOUT_POINT);
				} else {
					listener.onGetTransitRouteResult(new MKTransitRouteResult(start,
							Collections.singletonList(new MKTransitRoutePlan(routes))), 0);
				}
			}
		});
	}

	public int walkingSearch(String startCity, final MKPlanNode start, String endCity, MKPlanNode end) {
		final List<MKRoute> routes = routes(start, end);
		return answer(new Runnable() {
			@Override
			public void run() {
				if (routes == null) {
					listener.onGetWalkingRouteResult(null, NODE_WITHOUT_POINT);
				} else {
					listener.onGetWalkingRouteResult(new MKWalkingRouteResult(start,
							Collections.singletonList(new MKRoutePlan(routes))), 0);
				}
			}
		});
	}

	private int answer(Runnable reply) {
		if (listener == null) {
			return -1;
		}
		main.post(reply);
		return 0;
	}
}
