/*
 * Stores three caller-supplied Strings, with no Gson annotation or logic touching them.
 */
package com.peltenor.szgs.bean;

public class TaxAlert {


	private String txts;// 提醒天数
	private String txnr;// 提醒内容
	private String txxmMc;// 提醒名称

	/**
	 * Takes txts, txnr and txxmMc in that order. All are Strings, so swapped arguments still
	 * compile.
	 */
	public TaxAlert(String txts, String txnr, String txxmMc) {
		super();
		this.txts = txts;
		this.txnr = txnr;
		this.txxmMc = txxmMc;
	}

	public String getTxts() {
		return txts;
	}

	public void setTxts(String txts) {
		this.txts = txts;
	}

	public String getTxnr() {
		return txnr;
	}

	public void setTxnr(String txnr) {
		this.txnr = txnr;
	}

	public String getTxxmMc() {
		return txxmMc;
	}

	public void setTxxmMc(String txxmMc) {
		this.txxmMc = txxmMc;
	}

	

}
