/*
 * Holds one Gson-parsed record of four String fields, each read from the JSON key in its
 * @SerializedName. The validity range is two separate texts, and nothing checks that the start
 * precedes the end or parses either one, so a missing or malformed date reaches callers unchanged.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description:税收资格
 */
public class Qualification {
	
	//纳税人资格名称
	@Expose
	@SerializedName("NSRZG_MC")
	private String NSRZG_MC;
	
	//认定日期
	@Expose
	@SerializedName("RDRQ")
	private String RDRQ;
	
	//有效期起
	@Expose
	@SerializedName("YXQ_Q")
	private String YXQ_Q;
	
	//有效期至
	@Expose
	@SerializedName("YXQ_Z")
	private String YXQ_Z;


	public String getNSRZG_MC() {
		return NSRZG_MC;
	}


	public void setNSRZG_MC(String nSRZG_MC) {
		NSRZG_MC = nSRZG_MC;
	}


	public String getRDRQ() {
		return RDRQ;
	}


	public void setRDRQ(String rDRQ) {
		RDRQ = rDRQ;
	}


	public String getYXQ_Q() {
		return YXQ_Q;
	}


	public void setYXQ_Q(String yXQ_Q) {
		YXQ_Q = yXQ_Q;
	}


	public String getYXQ_Z() {
		return YXQ_Z;
	}


	public void setYXQ_Z(String yXQ_Z) {
		YXQ_Z = yXQ_Z;
	}
	
	
}
