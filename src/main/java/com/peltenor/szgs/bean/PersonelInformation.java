/*
 * Holds one Gson-parsed record of six String fields, each filled from the JSON key in its
 * @SerializedName and marked @Expose for a Gson that requires it. Getters and setters pass values
 * through unchanged, so a missing key reads back as null.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**人员信息
 */
public class PersonelInformation {
	@Expose
	@SerializedName("BSRMC")
	private String BSRMC;
	
	@Expose
	@SerializedName("FDDBRMC")
	private String FDDBRMC;
	
	@Expose
	@SerializedName("CWFZRMC")
	private String CWFZRMC;
	
	/**
	 * These values are kept as Strings, so their text survives as sent, including leading zeros
	 * that a numeric field would drop.
	 */
	@Expose
	@SerializedName("BSR_YDDHHM")
	private String BSR_YDDHHM;
	
	@Expose
	@SerializedName("CWFZR_YDDHHM")
	private String CWFZR_YDDHHM;
	
	@Expose
	@SerializedName("FR_YDDHHM")
	private String FR_YDDHHM;

	public String getBSRMC() {
		return BSRMC;
	}

	public void setBSRMC(String bSRMC) {
		BSRMC = bSRMC;
	}

	public String getFDDBRMC() {
		return FDDBRMC;
	}

	public void setFDDBRMC(String fDDBRMC) {
		FDDBRMC = fDDBRMC;
	}

	public String getCWFZRMC() {
		return CWFZRMC;
	}

	public void setCWFZRMC(String cWFZRMC) {
		CWFZRMC = cWFZRMC;
	}

	public String getBSR_YDDHHM() {
		return BSR_YDDHHM;
	}

	public void setBSR_YDDHHM(String bSR_YDDHHM) {
		BSR_YDDHHM = bSR_YDDHHM;
	}

	public String getCWFZR_YDDHHM() {
		return CWFZR_YDDHHM;
	}

	public void setCWFZR_YDDHHM(String cWFZR_YDDHHM) {
		CWFZR_YDDHHM = cWFZR_YDDHHM;
	}

	public String getFR_YDDHHM() {
		return FR_YDDHHM;
	}

	public void setFR_YDDHHM(String fR_YDDHHM) {
		FR_YDDHHM = fR_YDDHHM;
	}
	
	
}
