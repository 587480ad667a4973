/*
 * Carries one record of Gson-mapped JSON: each private String field is filled from the key in its
 * @SerializedName, and @Expose keeps it mapped when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. Gson reads and writes the fields directly, so the getters
 * and setters serve only the app's own code, and a key absent from the JSON leaves its field null.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**基本信息
 */
public class BasicInformation {
	@Expose
	@SerializedName("SCJYDZ")
	private String SCJYDZ;
	public String getSCJYDZ() {
		return SCJYDZ;
	}
	public void setSCJYDZ(String sCJYDZ) {
		SCJYDZ = sCJYDZ;
	}
	@Expose
	@SerializedName("HZDJRQ")
	private String HZDJRQ;
	
	@Expose
	@SerializedName("NSRMC")
	private String NSRMC;
	
	@Expose
	@SerializedName("DJZCLX_MC")
	private String DJZCLX_MC;
	
	@Expose
	@SerializedName("HY_MC")
	private String HY_MC;
	
	@Expose
	@SerializedName("SYKJZD_MC")
	private String SYKJZD_MC;

	public String getHZDJRQ() {
		return HZDJRQ;
	}
	public void setHZDJRQ(String hZDJRQ) {
		HZDJRQ = hZDJRQ;
	}
	public String getNSRMC() {
		return NSRMC;
	}
	public void setNSRMC(String nSRMC) {
		NSRMC = nSRMC;
	}
	public String getDJZCLX_MC() {
		return DJZCLX_MC;
	}
	public void setDJZCLX_MC(String dJZCLX_MC) {
		DJZCLX_MC = dJZCLX_MC;
	}
	public String getHY_MC() {
		return HY_MC;
	}
	public void setHY_MC(String hY_MC) {
		HY_MC = hY_MC;
	}
	public String getSYKJZD_MC() {
		return SYKJZD_MC;
	}
	public void setSYKJZD_MC(String sYKJZD_MC) {
		SYKJZD_MC = sYKJZD_MC;
	}
	
	
}
