// Stand-in for the Baidu map SDK's MKSuggestionResult: a place-name suggestion search's answer; the stand-in MKSearch runs no such search, so none is made.
package com.baidu.mapapi.search;

public class MKSuggestionResult {
	private MKSuggestionResult() {
	}
}
