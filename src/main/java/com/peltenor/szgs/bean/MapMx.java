/*
 * Holds eight String values that callers set through the constructor or setters. No field has a
 * Gson annotation, and no method alters what is stored.
 */
package com.peltenor.szgs.bean;

/**
 * @Description:地图 明细
 */
public class MapMx {
	private String WD;

	private String BLDZ;

	private String ID;

	private String YWID;

	private String JD;

	private String FWDMC;

	private String DH;

	private String ywfw;

	/**
	 * Takes all eight values positionally in field order. Every parameter is a String, so swapped
	 * arguments still compile; keep call sites in step with this order. No argument is checked,
	 * and nulls are stored as given.
	 */
	public MapMx(String wD, String bLDZ, String iD, String yWID, String jD,
			String fWDMC, String dH, String ywfw) {
		super();
		WD = wD;
		BLDZ = bLDZ;
		ID = iD;
		YWID = yWID;
		JD = jD;
		FWDMC = fWDMC;
		DH = dH;
		this.ywfw = ywfw;
	}

	public String getWD() {
		return WD;
	}

	public void setWD(String wD) {
		WD = wD;
	}

	public String getBLDZ() {
		return BLDZ;
	}

	public void setBLDZ(String bLDZ) {
		BLDZ = bLDZ;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getYWID() {
		return YWID;
	}

	public void setYWID(String yWID) {
		YWID = yWID;
	}

	public String getJD() {
		return JD;
	}

	public void setJD(String jD) {
		JD = jD;
	}

	public String getFWDMC() {
		return FWDMC;
	}

	public void setFWDMC(String fWDMC) {
		FWDMC = fWDMC;
	}

	public String getDH() {
		return DH;
	}

	public void setDH(String dH) {
		DH = dH;
	}

	public String getYwfw() {
		return ywfw;
	}

	public void setYwfw(String ywfw) {
		this.ywfw = ywfw;
	}

}
