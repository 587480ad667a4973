/*
 * Builds and starts calls to one remote service, all at the same host and port. Each static method
 * copies its arguments into a new string map under the server's parameter names. It passes that
 * map, with a session name and an operation name, to UrlFactory.CompoundUrl. It then starts the
 * request with the caller's delegate and a tag made of the operation name plus "Response". No
 * state is shared between calls, and results reach the caller only through the delegate, since
 * every method returns void. Exceptions from building or starting a request are printed and
 * swallowed.
 */
package com.jalvenor.request;

import com.net.FSHttpRequest;
import com.net.FSHttpResponseDelegate;
import com.util.UCache;
import com.util.UDate;
import com.util.UrlFactory;

import java.util.Date;
import java.util.HashMap;

/**
 * Holds only static methods and no fields, so callers use it without creating an instance, and
 * calls on different threads share no data here.
 */
public class PTSClientRequest {
	// 获取单个网点简要信息
	public static void getBranchSimpleInfo(String branchId,
			FSHttpResponseDelegate delegate) {
		// A new map is built on every call; HashMap keeps no insertion order, so the order of the
		// put calls below does not fix the order of parameters in the URL.
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		// The host and port literals are repeated in every method of this class, so changing the
		// server means editing each CompoundUrl call.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"MobileSession", "getBranchSimpleInfo", paramlist);

		try {
			// Only this method starts its request through UCache.startRequest; all the others call
			// FSHttpRequest.startRequest directly, with the same tag convention.
			UCache.startRequest(url, delegate,
					"getBranchSimpleInfoResponse");
		} catch (Exception e) {
			// After printing, the method returns normally, so the caller cannot tell from the
			// return that no request was started.
			e.printStackTrace();
		}
	}

	// 获取网点树形结构
	public static void getBranchTree(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		// This operation is addressed to CommonSession, while the other branch queries above and
		// below use MobileSession.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"CommonSession", "getBranchTree", paramlist);

		try {
			// The tag repeats the operation name with "Response" appended, as in every method
			// here; renaming an operation means changing both strings together.
			FSHttpRequest.startRequest(url, delegate,
					"getBranchTreeResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * mobileSession
	 */
	// 获取网点实时排队,取号,已接待信息等
	public static void getBranchRealtimeInfo(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		// Same single-parameter shape as getBranchSimpleInfo; only the operation name and tag
		// differ.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"MobileSession", "getBranchRealtimeInfo", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBranchRealtimeInfoResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 月平均等待时间,如果是当月,从月初开始到前一天
	public static void getHistoryWaitTimeByDay(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"MobileSession", "getHistoryWaitTimeByDay", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getHistoryWaitTimeByDayResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 当天预约统计
	public static void getTodayWaitCountDistribution(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"MobileSession", "getTodayWaitCountDistribution", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getTodayWaitCountDistributionResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取排队事项列表
	 */
	// 获取某网点所有可预约的排队事项
	public static void getBookableBookingItem(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		// The three item-list queries go to CommonSession and each takes only branchId.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"CommonSession", "getBookableBookingItem", paramlist);
		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookableBookingItemResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取某网点某组的排队事项列表
	public static void getTicketLogicGroupList(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"CommonSession", "getTicketLogicGroupList", paramlist);
		try {
			FSHttpRequest.startRequest(url, delegate,
					"getTicketLogicGroupListResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取某网点某组可预约的排队事项列表
	public static void getBookableTicketLogicGroupList(String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"CommonSession", "getBookableTicketLogicGroupList", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookableTicketLogicGroupListResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * bookingSupportSession
	 */
	// 预约 -- 获取一段日期内,某可预约时间表(BookingItem)的可用时间
	public static void getBookingDayRemain(String branchId, String idtypeId,
			Date startTime, Date stopTime, FSHttpResponseDelegate delegate) {
		// This overload formats both Date arguments with UDate.dateToStr before putting them in
		// the map.
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);
		paramlist.put("idtypeId", idtypeId);
		// startTime and stopTime are converted separately, so each becomes its own formatted
		// string and the server receives the range as two parameters.
		paramlist.put("startTime", UDate.dateToStr(startTime));
		paramlist.put("stopTime", UDate.dateToStr(stopTime));

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSupportSession", "getBookingDayRemain", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookingDayRemainResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 预约 -- 获取一段日期内,某可预约时间表(BookingItem)的可用时间
	public static void getBookingDayRemain(String branchId, String idtypeId,
			String startTime, String stopTime, FSHttpResponseDelegate delegate) {
		// This overload sends the caller's strings unchanged, so they must already be in the form
		// the server accepts, such as the output of UDate.dateToStr; it calls the same operation
		// with the same tag as the Date overload, so a delegate cannot tell which overload was
		// used.
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);
		paramlist.put("idtypeId", idtypeId);
		paramlist.put("startTime", startTime);
		paramlist.put("stopTime", stopTime);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSupportSession", "getBookingDayRemain", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookingDayRemainResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 预约 -- 查看某天的某可预约时间表(BookingItem)可用时间
	public static void getBookingTimeRemain(String branchId, String idtypeId,
			Date calDate, FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);
		paramlist.put("idtypeId", idtypeId);
		// Only one day is sent here, as calDate, rather than a start and stop pair.
		paramlist.put("calDate", UDate.dateToStr(calDate));

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSupportSession", "getBookingTimeRemain", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookingTimeRemainResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * String form of getBookingTimeRemain: calDate goes into the map as given, with no formatting,
	 * and the tag is shared with the Date overload.
	 */
	public static void getBookingTimeRemain(String branchId, String idtypeId,
			String calDate, FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("branchId", branchId);
		paramlist.put("idtypeId", idtypeId);
		paramlist.put("calDate", calDate);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSupportSession", "getBookingTimeRemain", paramlist);

		try {
			FSHttpRequest.startRequest(url, delegate,
					"getBookingTimeRemainResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * BookingSesssion
	 */
	public static void addBooking(String taxpayerCode, String pwd,
			String idtypeId, Date startTime, Date stopTime, String branchId,
			FSHttpResponseDelegate delegate) {

		// A new booking is keyed by taxpayerCode and pwd together with the item, time range and
		// branch.
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);
		paramlist.put("pwd", pwd);
		paramlist.put("idtypeId", idtypeId);
		paramlist.put("startTime", UDate.dateToStr(startTime));
		paramlist.put("stopTime", UDate.dateToStr(stopTime));
		paramlist.put("branchId", branchId);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSession", "addBooking", paramlist);

		try {
			// Booking changes pass RequestMethod.POST explicitly, while the read-only queries
			// above use the shorter startRequest form without a method argument.
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, "addBookingResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void modifyBooking(String bookingId, String pwd,
			String idtypeId, Date startTime, Date stopTime, String branchId,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		// modifyBooking names the existing booking by bookingId where addBooking sends
		// taxpayerCode; the other five parameters are the same.
		paramlist.put("bookingId", bookingId);
		paramlist.put("pwd", pwd);
		paramlist.put("idtypeId", idtypeId);
		paramlist.put("startTime", UDate.dateToStr(startTime));
		paramlist.put("stopTime", UDate.dateToStr(stopTime));
		paramlist.put("branchId", branchId);

		// Uses the same BookingSession as addBooking, so only the operation name separates the two
		// on the server.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSession", "modifyBooking", paramlist);
		try {
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, "modifyBookingResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 获取一条交易的有效预约信息
	public static void findValidBooking(String taxpayerCode,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);
		
		// This lookup goes to BookingSession, while checkValidBookingByTaxpayer below sends the
		// same single taxpayerCode parameter to BookingSupportSession.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSession", "findValidBooking", paramlist);
		try {
			// A lookup, so it uses the method-less startRequest form, like the other queries.
			FSHttpRequest.startRequest(url, delegate, "findValidBookingResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 获取一条交易的有效预约信息
	public static void checkValidBookingByTaxpayer(String taxpayerCode,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);
		
		// The operation name and tag both spell checkValidBookingByTaxpayer; keep them matching if
		// either changes.
		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"BookingSupportSession", "checkValidBookingByTaxpayer", paramlist);
		try {
			FSHttpRequest.startRequest(url, delegate, "checkValidBookingByTaxpayerResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 登录
	public static void verifyTaxpayerLogin(String taxpayerCode, String pwd,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);
		// The password is put into the same parameter map that CompoundUrl receives, exactly as
		// the caller passed it.
		paramlist.put("pwd", pwd);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"TaxpayerSession", "verifyTaxpayerLogin", paramlist);
		try {
			// All four TaxpayerSession operations in this class start with RequestMethod.POST.
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, 
					"verifyTaxpayerLoginResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*** 修改交易密码 */
	public static void modifyTaxpayerPwd(String taxpayerCode, String oldPwd,
			String newPwd, FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);
		// Old and new passwords travel in one request; the map carries both so the server can
		// check the first before applying the second.
		paramlist.put("oldPwd", oldPwd);
		paramlist.put("newPwd", newPwd);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"TaxpayerSession", "modifyTaxpayerPwd", paramlist);
		try {
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, 
					"modifyTaxpayerPwdResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*** 根据纳税人识别号查询交易信息，包括交易名称，电话，主要联系人等 */
	public static void getTaxpayer(String taxpayerCode,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		paramlist.put("taxpayerCode", taxpayerCode);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"TaxpayerSession", "getTaxpayer", paramlist);
		try {
			// Although getTaxpayer only reads data, it uses POST like the other TaxpayerSession
			// calls rather than the method-less form used by the other lookups.
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, 
					"getTaxpayerResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*** 修改纳税人信息 */
	public static void modifyTaxpayer(String taxpayerCode,
			String taxpayerName, String personnel, String mobile, String addr,
			FSHttpResponseDelegate delegate) {
		HashMap<String, String> paramlist = new HashMap<String, String>();
		// Every call sends all five fields, so a caller changing one value must still supply the
		// current values of the others.
		paramlist.put("taxpayerCode", taxpayerCode);
		paramlist.put("taxpayerName", taxpayerName);
		paramlist.put("personnel", personnel);
		paramlist.put("mobile", mobile);
		paramlist.put("addr", addr);

		String url = UrlFactory.CompoundUrl("203.0.113.10", "9005",
				"TaxpayerSession", "modifyTaxpayer", paramlist);
		try {
			// The tag "modifyTaxpayerResponse" follows the same operation-plus-Response pattern,
			// letting a shared delegate separate it from getTaxpayerResponse.
			FSHttpRequest.startRequest(FSHttpRequest.RequestMethod.POST, url, delegate, 
					"modifyTaxpayerResponse");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
