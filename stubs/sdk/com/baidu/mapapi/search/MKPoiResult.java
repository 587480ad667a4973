// Stand-in for the Baidu map SDK's MKPoiResult: a point-of-interest search's answer; the stand-in MKSearch runs no such search, so none is made.
package com.baidu.mapapi.search;

public class MKPoiResult {
	private MKPoiResult() {
	}
}
