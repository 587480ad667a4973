/*
 * Holds one Gson-parsed record of five String fields, each bound to the JSON key in its
 * @SerializedName and marked @Expose so a Gson that requires the annotation still maps it.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**发票核定信息
 */
public class InvoiceApproved {
	/**
	 * All five fields are Strings, so callers get the text as sent and must parse it themselves
	 * before any arithmetic.
	 */
	@Expose
	@SerializedName("FPZL_MC")
	private String FPZL_MC;
	
	@Expose
	@SerializedName("MYGPZGSL")
	private String MYGPZGSL;
	
	@Expose
	@SerializedName("LGSL")
	private String LGSL;
	
	@Expose
	@SerializedName("CPZGSL")
	private String CPZGSL;
	
	@Expose
	@SerializedName("ZDFPJE")
	private String ZDFPJE;

	public String getFPZL_MC() {
		return FPZL_MC;
	}
	public void setFPZL_MC(String fPZL_MC) {
		FPZL_MC = fPZL_MC;
	}
	public String getMYGPZGSL() {
		return MYGPZGSL;
	}
	public void setMYGPZGSL(String mYGPZGSL) {
		MYGPZGSL = mYGPZGSL;
	}
	public String getLGSL() {
		return LGSL;
	}
	public void setLGSL(String lGSL) {
		LGSL = lGSL;
	}
	public String getCPZGSL() {
		return CPZGSL;
	}
	public void setCPZGSL(String cPZGSL) {
		CPZGSL = cPZGSL;
	}
	public String getZDFPJE() {
		return ZDFPJE;
	}
	public void setZDFPJE(String zDFPJE) {
		ZDFPJE = zDFPJE;
	}
	
	
}
