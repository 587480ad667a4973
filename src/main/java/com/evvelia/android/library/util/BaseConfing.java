/*
 * Shared constants: two int status codes, and string keys for passing values between screens under
 * fixed names.
 */
package com.evvelia.android.library.util;

/**
 * 关于框架的配置信息
 */
public class BaseConfing {
	public static final int PROGRESS = 1;
	public static final int NOSDCARD = 0;
	/**
	 * Keys are matched as exact strings, so sender and receiver must use the same constant.
	 */
	public static final String MENUCODE="menucode";
	public static final String TITLE = "title";
	public static final String URL = "url";
	public static final String TYPE = "type";
	public static final String KEYWORD = "keyword";
	public static final String COLUMNID = "columnId";
	public static final String MENU = "menu";
	public static final String CODE="code";
	public static final String PAGECODE="pagecode";
	public static final String PAGESIZE ="pagesize";
	public static final String PAGENO="pageNo";
	public static final String ID="id";//做为传值的key值
	
}
