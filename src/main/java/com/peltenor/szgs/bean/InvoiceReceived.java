/*
 * Maps one JSON object to five String fields through Gson, matching each field to the key in its
 * @SerializedName. Unlike the verification beans, no getter here reformats its value, so callers
 * see the text exactly as received, or null when the key is missing.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**发票领购
 */
public class InvoiceReceived {
	@Expose
	@SerializedName("FPZL_MC")
	private String FPZL_MC;
	
	@Expose
	@SerializedName("FP_DM")
	private String FP_DM;
	
	@Expose
	@SerializedName("RQ")
	private String RQ;
	
	@Expose
	@SerializedName("FPZH")
	private String FPZH;
	
	@Expose
	@SerializedName("FPQH")
	private String FPQH;

	public String getFPZL_MC() {
		return FPZL_MC;
	}

	public void setFPZL_MC(String fPZL_MC) {
		FPZL_MC = fPZL_MC;
	}

	public String getFP_DM() {
		return FP_DM;
	}

	public void setFP_DM(String fP_DM) {
		FP_DM = fP_DM;
	}

	public String getRQ() {
		return RQ;
	}

	public void setRQ(String rQ) {
		RQ = rQ;
	}

	public String getFPZH() {
		return FPZH;
	}

	public void setFPZH(String fPZH) {
		FPZH = fPZH;
	}

	public String getFPQH() {
		return FPQH;
	}

	public void setFPQH(String fPQH) {
		FPQH = fPQH;
	}
	
	
}
