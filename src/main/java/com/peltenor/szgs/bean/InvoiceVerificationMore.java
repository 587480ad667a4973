/*
 * Holds one Gson-parsed detail record. The two amount fields are Doubles, and their getters return
 * formatted text rather than the stored value.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**发票认证明细信息
 */
public class InvoiceVerificationMore {

	@Expose
	@SerializedName("JE")
	private Double JE;
	
	@Expose
	@SerializedName("FPHM")
	private String FPHM;
	
	@Expose
	@SerializedName("SE")
	private Double SE;
	
	@Expose
	@SerializedName("RZ_SJ")
	private String RZ_SJ;

	public String getRZ_SJ() {
		return RZ_SJ;
	}

	public void setRZ_SJ(String rZ_SJ) {
		RZ_SJ = rZ_SJ;
	}

	/**
	 * Rounds to two decimals with thousands grouping and appends 元, so 1234.5 gives "1,234.50元". A
	 * null JE makes DecimalFormat throw IllegalArgumentException.
	 */
	public String getJE() {
		DecimalFormat df = new DecimalFormat("#,##0.00");  
		return df.format(JE)+"元";
	}

	public void setJE(Double jE) {
		JE = jE;
	}

	public String getFPHM() {
		return FPHM;
	}

	public void setFPHM(String fPHM) {
		FPHM = fPHM;
	}

	public String getSE() {
		DecimalFormat df = new DecimalFormat("#,##0.00");  
		return df.format(SE)+"元";
	}

	public void setSE(Double sE) {
		SE = sE;
	}

	
	
}
