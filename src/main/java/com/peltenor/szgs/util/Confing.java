/*
 * String key constants kept in one place, on top of whatever BaseConfing declares, so that every
 * caller spells each key the same way; each value is a fixed literal and nothing here is computed.
 */
package com.peltenor.szgs.util;

import com.evvelia.android.library.util.BaseConfing;

public class Confing extends BaseConfing {
	
	public static final String ADDR ="addr";
	/**经度*/
	public static final String JD="jd";
	/**纬度*/
	public static final String WD="wd";
	/**项目代码**/
	public static final String DM="zsxmdm";
	/**缓存目录路径*/
	public static final String CACHE_DIR="szgs";
	/**ems单号*/
	public static final String EMSDH="emsdh";
	/**业务ID*/
	public static final String YWID="ywid";
	/**纳税人识别码*/
	public static final String NSRSBH="nsrsbh";
	/**纳税人名称*/
	public static final String NSRMC="nsrmc";
	/**密码*/
	public static final String PASSWORD="password"; 
	/**开始日期*/
	public static final String QSRQ="qsrq"; 
	/**结束日期*/
	public static final String JSRQ="jsrq"; 
	
}
