/*
 * Holds one Gson-parsed record of eight String fields, each filled from the JSON key in its
 * @SerializedName and marked @Expose. Every accessor passes its value through unchanged, so a
 * number sent for any of these keys arrives as text that callers must parse. A key missing from
 * the JSON reads back as null.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description:税务认定
 */
public class TaxAssessment {
	@Expose
	@SerializedName("NSQX_MC")
	private String NSQX_MC;
	
	@Expose
	@SerializedName("ZSFS_MC")
	private String ZSFS_MC;
	
	@Expose
	@SerializedName("SL")
	private String SL;
	
	@Expose
	@SerializedName("ZSXM_MC")
	private String ZSXM_MC;
	
	@Expose
	@SerializedName("ZSPM_MC")
	private String ZSPM_MC;
	
	@Expose
	@SerializedName("ZSL")
	private String ZSL;
	
	/**
	 * YXQ_Q and YXQ_Z are independent Strings, and nothing checks that one comes before the other.
	 */
	@Expose
	@SerializedName("YXQ_Q")
	private String YXQ_Q;
	
	@Expose
	@SerializedName("YXQ_Z")
	private String YXQ_Z;
	
	public String getNSQX_MC() {
		return NSQX_MC;
	}
	public void setNSQX_MC(String nSQX_MC) {
		NSQX_MC = nSQX_MC;
	}
	public String getZSFS_MC() {
		return ZSFS_MC;
	}
	public void setZSFS_MC(String zSFS_MC) {
		ZSFS_MC = zSFS_MC;
	}
	public String getSL() {
		return SL;
	}
	public void setSL(String sL) {
		SL = sL;
	}
	public String getZSXM_MC() {
		return ZSXM_MC;
	}
	public void setZSXM_MC(String zSXM_MC) {
		ZSXM_MC = zSXM_MC;
	}
	public String getZSPM_MC() {
		return ZSPM_MC;
	}
	public void setZSPM_MC(String zSPM_MC) {
		ZSPM_MC = zSPM_MC;
	}
	public String getZSL() {
		return ZSL;
	}
	public void setZSL(String zSL) {
		ZSL = zSL;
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
