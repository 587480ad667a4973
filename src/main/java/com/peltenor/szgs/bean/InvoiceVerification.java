/*
 * Binds a Gson-parsed record whose two amounts are stored as Doubles, while their getters hand
 * back display text instead of numbers.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**发票认证信息
*/
public class InvoiceVerification {
	@Expose
	@SerializedName("YRZFPFS")
	private String YRZFPFS;
	
	@Expose
	@SerializedName("RZ_NSRSBH")
	private String RZ_NSRSBH;
	
	@Expose
	@SerializedName("JE")
	private Double JE;
	
	@Expose
	@SerializedName("SE")
	private Double SE;
	
	private int mouth;

	public int getMouth() {
		return mouth;
	}

	public void setMouth(int mouth) {
		this.mouth = mouth;
	}

	public String getYRZFPFS() {
		return YRZFPFS;
	}

	public void setYRZFPFS(String yRZFPFS) {
		YRZFPFS = yRZFPFS;
	}

	/**
	 * Returns grouped two-decimal text plus 元, so 1234.5 gives "1,234.50元". JE must be set first,
	 * since DecimalFormat throws on null.
	 */
	public String getJE() {
		DecimalFormat df = new DecimalFormat("#,##0.00");  
		return df.format(JE)+"元";
	}

	public void setJE(Double jE) {
		JE = jE;
	}

	public String getRZ_NSRSBH() {
		return RZ_NSRSBH;
	}

	public void setRZ_NSRSBH(String rZ_NSRSBH) {
		RZ_NSRSBH = rZ_NSRSBH;
	}

	public String getSE() {
		DecimalFormat df = new DecimalFormat("#,##0.00");  
		return df.format(SE)+"元";
	}

	public void setSE(Double sE) {
		SE = sE;
	}
	
	
}
