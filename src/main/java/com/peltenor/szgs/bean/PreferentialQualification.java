/*
 * Holds one Gson-parsed record of four String fields keyed by @SerializedName. The dates stay as
 * the server's text, so comparing or sorting them needs parsing first, since string order matches
 * date order only when every value shares one fixed-width format.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * @Description:优惠资格
 */
public class PreferentialQualification {
	
	//减免原因名称
	@Expose
	@SerializedName("JMYY_MC")
	private String JMYY_MC;
	
	//申请时间起
	@Expose
	@SerializedName("SSSQ_Q")
	private String SSSQ_Q;
	
	//申请时间止
	@Expose
	@SerializedName("SSSQ_Z")
	private String SSSQ_Z;
	
	//登记时间
	@Expose
	@SerializedName("LRRQ")
	private String LRRQ;

	
	public String getSSSQ_Z() {
		return SSSQ_Z;
	}

	public void setSSSQ_Z(String sSSQ_Z) {
		SSSQ_Z = sSSQ_Z;
	}

	public String getJMYY_MC() {
		return JMYY_MC;
	}

	public void setJMYY_MC(String jMYY_MC) {
		JMYY_MC = jMYY_MC;
	}

	public String getSSSQ_Q() {
		return SSSQ_Q;
	}

	public void setSSSQ_Q(String sSSQ_Q) {
		SSSQ_Q = sSSQ_Q;
	}

	public String getLRRQ() {
		return LRRQ;
	}

	public void setLRRQ(String lRRQ) {
		LRRQ = lRRQ;
	}
}
