/*
 * Gson model for one news detail, read-only after parsing; each field is filled from the JSON key
 * named in its SerializedName.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**资讯详情
 */
public class AddNewsInfo {
	@Expose
	@SerializedName("notice_title")
	private String notice_title;// 标题
	@Expose
	@SerializedName("notice_time")
	private String notice_time;// 发布时间
	@Expose
	@SerializedName("imgUrl")
	private String imgUrl;// 文章页面地址

	public String getNotice_title() {
		return notice_title;
	}

	public String getNotice_time() {
		return notice_time;
	}

	public String getImgUrl() {
		return imgUrl;
	}

}
