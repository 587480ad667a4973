// Stand-in for the Baidu map SDK's MKSearchListener: hears the answers of an MKSearch (iError 0: a result; else null).
package com.baidu.mapapi.search;

public interface MKSearchListener {
	void onGetDrivingRouteResult(MKDrivingRouteResult result, int iError);

	void onGetTransitRouteResult(MKTransitRouteResult result, int iError);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int iError);

	void onGetPoiDetailSearchResult(int type, int iError);

	void onGetAddrResult(MKAddrInfo result, int iError);

	void onGetPoiResult(MKPoiResult result, int type, int iError);

	void onGetBusDetailResult(MKBusLineResult result, int iError);

	void onGetSuggestionResult(MKSuggestionResult result, int iError);
}
