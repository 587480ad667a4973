// Stand-in for the Baidu map SDK's MKAddrInfo: an address search's answer; the stand-in MKSearch runs no such search, so none is made.
package com.baidu.mapapi.search;

public class MKAddrInfo {
	private MKAddrInfo() {
	}
}
