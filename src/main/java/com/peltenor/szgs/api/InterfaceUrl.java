/*
 * Builds the server endpoint URLs by joining one of two base prefixes with an action name. The
 * first prefix serves the news, bulletin and policy lists. The second serves account queries, tax
 * reminders, invoice checks, map data, filing and login. Most results end in '?'. All strings are
 * fixed once the class has been initialized.
 */
package com.peltenor.szgs.api;

/**
 * DeclarationActivity sends GETSHENBAOTIME and LSB, and ExaminationActivity sends FPCY, each as
 * the "url" parameter of a NetParameters request.
 */
public class InterfaceUrl {

	/**
	 * This field is not final, so code may assign it at run time. LM_LIST, NEWS_LIST and FGK_LIST
	 * copy its value while the class initializes, so they do not follow a later change.
	 * APPLICATIONCENTER writes the host out in full and does not use this field at all.
	 */
	public static String API_HOST = "http://203.0.113.1:9005/zssw_szgs/news/";

	/**
	 * Every URL from JCXX onward is joined to this prefix at class initialization. Reassigning it
	 * after the class has loaded therefore changes none of them.
	 */
	public static String SZGS_HOST = "http://203.0.113.1:9005/zssw_szgs/inner/";
	/**
	 * 更新
	 */
	// 应用中心
	public final static String APPLICATIONCENTER = "http://203.0.113.1:9005/zssw_szgs/news/app_lastest.action?";
	// 栏目列表和图片
	public final static String LM_LIST = API_HOST + "bulletin_getXwlm.action?";
	// 资讯列表
	public final static String NEWS_LIST = API_HOST + "bulletin.action?";
	// 法规库列表
	public final static String FGK_LIST = API_HOST + "policy.action?";

	/**
	 * 查询
	 */
	// 基础信息
	public final static String JCXX = SZGS_HOST + "xxcx_getJcxx.action?";
	// 人员信息
	public final static String RYXX = SZGS_HOST + "xxcx_getRyxx.action?";
	// 主管人定信息
	public final static String ZGRDXX = SZGS_HOST + "xxcx_getZgrdxx.action?";
	// 纳税鉴定信息
	public final static String RSJDXX = SZGS_HOST + "xxcx_getRsjdxx.action?";
	// 用户子公信息
	public final static String YHZGXX = SZGS_HOST + "xxcx_getYhzgxx.action?";
	// 本月税款
	public final static String BYSK = SZGS_HOST + "xxcx_getSkxxDy.action?";
	// 本年税款
	public final static String BNSK = SZGS_HOST + "xxcx_getSkxxBn.action?";
	// 上年税款
	public final static String SNSK = SZGS_HOST + "xxcx_getSkxxSn.action?";
	// 税款详情
	public final static String MORESK = SZGS_HOST + "xxcx_getSkxxMx.action?";
	// 已领用发票、已开具发票数据
	public final static String PZHDXX = SZGS_HOST + "xxcx_getPzhdxx.action?";
	// 获取异常发票共有
	public final static String FPLYXX = SZGS_HOST + "xxcx_getFplyxx.action?";

	// 获取已经认证增值税专用发票
	public final static String FPRZXXHZXX = SZGS_HOST + "xxcx_getFpRzxxhzxx.action?";//汇总信息行
	
	public final static String SYFPRZXXHZXX = SZGS_HOST + "xxcx_getsyFpRzxxhzxx.action?";//未验证到账发票汇总
	// 获取增值税专用发票明细信息
	public final static String FPRZXXMXX = SZGS_HOST + "xxcx_getFpRzxxMxxx.action?";//已验证到账发票明细
	
	public final static String SYFPRZXXMXXX = SZGS_HOST + "xxcx_getsyFpRzxxMxxx.action?";//未验证到账发票明细

	// 步骤解答查询
	public final static String BSJD = SZGS_HOST + "xxcx_call_getJdcx.action?";
	// 发票查验
	public final static String FPCY = SZGS_HOST + "xxcx_getfpcy.action?";
	// 地图
	public final static String MAP_DL = SZGS_HOST + "bsdt_getXmdl.action";
	/**
	 * MAP_XL and MAP_MX end in '?', while MAP_DL above and MAP_GZ below do not. Text appended
	 * directly to those two will not start a query string.
	 */
	public final static String MAP_XL = SZGS_HOST + "bsdt_getXmmx.action?";
	public final static String MAP_MX = SZGS_HOST + "bsdt_getbsdzbyywid.action?";
	public final static String MAP_GZ = SZGS_HOST + "bsdt_getgzxm.action";

	/**
	 * xgmsb_xgmSb 小规模申报
	 */
	public final static String LSB = SZGS_HOST + "xgmsb_xgmSb.action?";
	/**
	 * 登录
	 */
	public final static String LOGIN = SZGS_HOST
			+ "userLogin_getLoginUser.action?";
	/**
	 * 税收提醒条数
	 */
	public final static String SSTXTS = SZGS_HOST
			+ "xxcx_getSstxTs.action?";
	/**
	 * 税收提醒
	 */
	public final static String SSTX = SZGS_HOST
			+ "xxcx_getSstx.action?";
	/**
	 * 网购发票签收
	 */
	public final static String WGFPQSHOU = SZGS_HOST
			+ "fpqs_signInvoice.action?";
	/**
	 * 时间申报
	 */
	public final static String GETSHENBAOTIME = SZGS_HOST
			+ "xgmsb_getsbsj.action?";
}
