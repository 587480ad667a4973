/*
 * Holds one Gson-parsed record of three String fields. Unlike the other beans here, its JSON keys
 * are lowercase, and Gson matches them case-sensitively, so the @SerializedName values must keep
 * that exact case.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description:纳税人涉税信息bean
 */
public class TaxSchedule {
	@Expose
	@SerializedName("sq_mc")
	private String sq_mc;
	
	@Expose
	@SerializedName("sqrq")
	private String sqrq;
	
	@Expose
	@SerializedName("staumc")
	private String staumc;

	public String getSq_mc() {
		return sq_mc;
	}

	public void setSq_mc(String sq_mc) {
		this.sq_mc = sq_mc;
	}

	public String getSqrq() {
		return sqrq;
	}

	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}

	public String getStaumc() {
		return staumc;
	}

	public void setStaumc(String staumc) {
		this.staumc = staumc;
	}
	
}
