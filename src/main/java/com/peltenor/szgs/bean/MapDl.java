/*
 * Gson model for a map business category; ID and DLYWMC come from JSON, while selected is local UI
 * state with no Expose annotation and starts false.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**地图业务大类
 */
public class MapDl {
	@Expose
	@SerializedName("ID")
	private String ID;
	@Expose
	@SerializedName("DLYWMC")
	private String DLYWMC;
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

	public String getDLYWMC() {
		return DLYWMC;
	}

}
