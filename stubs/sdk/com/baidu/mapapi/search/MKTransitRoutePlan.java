// Stand-in for the Baidu map SDK's MKTransitRoutePlan: one way from start to end of a transit search, made of routes.
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRoutePlan extends MKRoutePlan {
	MKTransitRoutePlan(List<MKRoute> routes) {
		super(routes);
	}
}
