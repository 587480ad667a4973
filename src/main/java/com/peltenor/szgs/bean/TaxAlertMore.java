/*
 * Wraps a single String set by the constructor or setter and stores it unchanged.
 */
package com.peltenor.szgs.bean;

public class TaxAlertMore {

	private String TXXX;

	public TaxAlertMore(String tXXX) {
		super();
		TXXX = tXXX;
	}

	public String getTXXX() {
		return TXXX;
	}

	public void setTXXX(String tXXX) {
		TXXX = tXXX;
	}

}
