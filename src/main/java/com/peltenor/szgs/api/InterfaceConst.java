/*
 * Holds integer codes for screens and requests: login, the home page's tax alerts and news, the
 * regulations library, the info queries and the map. Some are plain literals. Others are built as
 * a multiple of 65536 plus a small offset, so the entries in such a group share a base and differ
 * only in the low part, e.g. 65536 * 8 + 1 = 524289. Every value is a public static final int and
 * carries no behaviour of its own.
 */
package com.peltenor.szgs.api;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * After changing a number here, the classes that use it must be rebuilt as well, or they keep the
 * old value.
 */
public class InterfaceConst {
	/**
	 * 登录
	 */
	public final static int login = 10003;
	/**
	 * 网购
	 */
	public final static int wanggou = 10004;

	/**
	 * 首页
	 */
	// 涉税提醒查询
	public final static int taxalert = 65536 * 9 + 1;
	// 更多
	public final static int taxalertmore = 65536 * 9 + 2;
	// 通知公告市级-->更多
	public final static int news_tzgg_shi = 458752 + 2;
	// 通知公告省级-->更多
	public final static int news_tzgg_sheng = 458752 + 1;
	// 市公司媒体报道
	public final static int news_gszx_mtbd_shi = 458752 + 7;

	/**
	 * 等级0
	 */
	// 主菜单
	public final static int newsMenu = 2000 + 2;
	// 法规库
	public final static int fgkMenu = 2000 + 1;

	// 涉税提醒、更多点击
	// 缴款提醒----开票异常
	public final static int invoice_verification = 528387;
	// 已验证到账发票
	public final static int invoice_verification_more_by = 528388;
	// 未验证到账发票
	public final static int invoice_verification_more_sy = 528389;
	// 征税提醒
	public final static int invoice_received = 528386;
	// 已领用发票、已开具发票数据
	public final static int invoice_approved = 528385;

	// 缴款提醒----本年缴款提醒
	public final static int payment_bn = 532482;
	// 缴款提醒----更多按钮
	public final static int payment_more = 532484;
	// 缴款提醒----本月缴款提醒
	public final static int payment_by = 532481;
	// 缴款提醒----上年缴款提醒
	public final static int payment_sn = 532483;
	// 缴款提醒----申报提醒
	public final static int tax_schedule = 532480;
	/**
	 * 等级1 法规库
	 */
	// 基本法规
	public final static int news_fgk_jbfg = 65536 * 6 + 3;
	// 最近法规
	public final static int news_fgk_zjfg = 65536 * 6 + 5;
	// 地方法规
	public final static int news_fgk_dffg = 65536 * 6 + 6;
	// 优惠政策
	public final static int news_fgk_yhzc = 65536 * 6 + 4;

	/**
	 * 首页->信息查询
	 */
	// 基础信息
	public final static int registration_jcxx = 65536 * 8 + 1;
	// 人员信息
	public final static int registration_ryxx = 65536 * 8 + 2;
	// 主管人定信息
	public final static int registration_zgrdxx = 65536 * 8 + 3;
	// 纳税鉴定信息
	public final static int registration_nsjdxx = 65536 * 8 + 4;
	// 用户子公信息
	public final static int registration_yhzgxx = 65536 * 8 + 5;

	/**
	 * 首页->地图
	 */
	// 大类
	public final static int map_dl = 536576;
	/**
	 * The map codes run in order from map_dl's base of 536576: this one is 536577, the next two
	 * are 536578 and 536579. Adding a map code means taking the next offset so no two share a
	 * value.
	 */
	public final static int map_xl = 536576 + 1;
	public final static int map_mx = 536576 + 2;
	public final static int map_gz = 536576 + 3;

}
