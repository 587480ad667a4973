/*
 * Holds one Gson-parsed item of four Strings, plus a selected flag kept only on the client side.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**地图业务信息
 */
public class MapXl {
	@Expose
	@SerializedName("YWMC")
	private String YWMC;
	@Expose
	@SerializedName("ID")
	private String ID;
	@Expose
	@SerializedName("SJYWID")
	private String SJYWID;
	@Expose
	@SerializedName("YHLX")
	private String YHLX;
	private boolean selected = false;

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getSJYWID() {
		return SJYWID;
	}

	public void setSJYWID(String sJYWID) {
		SJYWID = sJYWID;
	}

	public String getYHLX() {
		return YHLX;
	}

	public void setYHLX(String yHLX) {
		YHLX = yHLX;
	}

	public String getYWMC() {
		return YWMC;
	}

	public void setYWMC(String yWMC) {
		YWMC = yWMC;
	}

}
