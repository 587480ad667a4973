/*
 * Gson model for one news list entry; fields are filled from the JSON keys named in SerializedName
 * and are exposed only through getters, so instances are read-only after parsing.
 */
package com.peltenor.szgs.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**资讯列表条目
 */
public class AllNews {
	@Expose
	@SerializedName("id")
	private String id;// 文章id
	@Expose
	@SerializedName("title")
	private String title;// 标题
	@Expose
	@SerializedName("time")
	private String time;// 发布时间
	@Expose
	@SerializedName("contents")
	private String contents;// 文章内容

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getTime() {
		return time;
	}

	public String getContents() {
		return contents;
	}

}
