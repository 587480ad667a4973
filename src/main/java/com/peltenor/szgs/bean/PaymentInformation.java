/*
 * Holds one Gson-parsed payment record whose three amounts are Doubles and whose other values are
 * Strings. The tag field switches most getters between two modes. With tag 1 they return fixed
 * column titles; otherwise they return data, with the amounts formatted as grouped two-decimal
 * text and 元 appended. With tag 1 the stored fields are never read, so an otherwise empty instance
 * can supply a header row.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

/**
 * @Description: 缴款信息
 */
public class PaymentInformation {
	@Expose
	@SerializedName("DM")
	private String DM;//代码
	// 未缴税款
	@Expose
	@SerializedName("WJSK")
	private Double WJSK;

	// 已缴税款
	@Expose
	@SerializedName("YJSK")
	private Double YJSK;

	// 退还税款
	@Expose
	@SerializedName("THSK")
	private Double THSK;

	// 税种名称
	@Expose
	@SerializedName("SZMC")
	private String SZMC;

	// 缴款日期
	@Expose
	@SerializedName("SJRQ")
	private String SJRQ;

	// 年度
	@Expose
	@SerializedName("ND")
	private String ND;

	@Expose
	@SerializedName("ZSXM_MC")
	private String ZSXM_MC;

	/**
	 * Unlike the other getters, this ignores tag and always returns the stored value.
	 */
	public String getDM() {
		return DM;
	}

	public void setDM(String dM) {
		DM = dM;
	}

	// 为1时各getter返回表头文字而不是数据
	private int tag = 0;

	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * With tag 0 (the default), or any value other than 1, this formats WJSK, so 1234.5 gives
	 * "1,234.50元". WJSK must then be non-null, or DecimalFormat throws IllegalArgumentException.
	 */
	public String getWJSK() {
		if (tag == 1) {
			return "未缴税款";
		}
		DecimalFormat df = new DecimalFormat("#,##0.00");
		return df.format(WJSK) + "元";
	}

	public String getYJSK() {
		if (tag == 1) {
			return "已缴税款";
		}
		DecimalFormat df = new DecimalFormat("#,##0.00");
		return df.format(YJSK) + "元";
	}

	public String getTHSK() {
		if (tag == 1) {
			return "退还税款";
		}
		DecimalFormat df = new DecimalFormat("#,##0.00");
		return df.format(THSK) + "元";
	}

	public String getSZMC() {
		if (tag == 1) {
			return "税种名称";
		}
		return SZMC;
	}

	public String getSJRQ() {
		if (tag == 1) {
			return "缴款日期";
		}
		return SJRQ;
	}

	public String getND() {
		if (tag == 1) {
			return "年度";
		}
		return ND;
	}

	public String getZSXM_MC() {
		if (tag == 1) {
			return "税种名称";
		}
		return ZSXM_MC;
	}

	public void setWJSK(Double wJSK) {
		WJSK = wJSK;
	}

	public void setSZMC(String sZMC) {
		SZMC = sZMC;
	}

	public void setSJRQ(String sJRQ) {
		SJRQ = sJRQ;
	}

	public void setYJSK(Double yJSK) {
		YJSK = yJSK;
	}

	public void setTHSK(Double tHSK) {
		THSK = tHSK;
	}

	public void setND(String nD) {
		ND = nD;
	}

	public void setZSXM_MC(String zSXM_MC) {
		ZSXM_MC = zSXM_MC;
	}
}
