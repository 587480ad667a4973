// Stand-in for the Baidu map SDK's MKBusLineResult: a bus line search's answer; the stand-in MKSearch runs no such search, so none is made.
package com.baidu.mapapi.search;

public class MKBusLineResult {
	private MKBusLineResult() {
	}
}
