// Stand-in for the Baidu map SDK's MKDrivingRouteResult: a driving search's answer, its start and its plans.
package com.baidu.mapapi.search;

import java.util.List;

public class MKDrivingRouteResult {
	private final MKPlanNode start;
	private final List<MKRoutePlan> plans;

	MKDrivingRouteResult(MKPlanNode start, List<MKRoutePlan> plans) {
		this.start = start;
		this.plans = plans;
	}

	public MKPlanNode getStart() {
		return start;
	}

	public MKRoutePlan getPlan(int index) {
		return plans.get(index);
	}
}
