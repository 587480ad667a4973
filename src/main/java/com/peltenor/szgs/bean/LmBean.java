/*
 * Holds one Gson-mapped entry of two Strings and an int. Because LM_TYPE is a primitive, a JSON
 * object without that key leaves it 0, not null, so a stored 0 cannot be told apart from an absent
 * value.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**栏目bean
 */
public class LmBean {
		@Expose
		@SerializedName("LM_MC")
		private String LM_MC;
		
		@Expose
		@SerializedName("LM_DM")
		private String LM_DM;
		
		@Expose
		@SerializedName("LM_TYPE")
		private int LM_TYPE;

		public String getLM_MC() {
			return LM_MC;
		}

		public void setLM_MC(String lM_MC) {
			LM_MC = lM_MC;
		}

		public String getLM_DM() {
			return LM_DM;
		}

		public void setLM_DM(String lM_DM) {
			LM_DM = lM_DM;
		}

		public int getLM_TYPE() {
			return LM_TYPE;
		}

		public void setLM_TYPE(int lM_TYPE) {
			LM_TYPE = lM_TYPE;
		}
		
		
}
