/*
 * Calls the JalveNorRequest and PTSClientRequest clients directly and records each reply under a
 * label. Every delegate writes into the shared sorted map got. replies waits for a given count,
 * checks that every success arrived on the main looper with the expected root name, prints the map
 * in label order and then clears it. The tests cover every request method, response caching and
 * failure delivery, passwords kept out of URLs, and URL encoding of awkward parameter text.
 */
package com.peltenor.szgs.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.jalvenor.request.JalveNorRequest;
import com.jalvenor.request.PTSClientRequest;
import com.net.FSHttpRequest;
import com.net.FSHttpResponseDelegate;
import com.peltenor.szgs.ServerTest;

import com.sun.net.httpserver.HttpServer;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QueueRequestsTest extends ServerTest {
	/**
	 * TreeMap keeps labels sorted, so replies prints in label order rather than arrival order; a
	 * reused label would overwrite the earlier reply.
	 */
	private final Map<String, Element> got = new TreeMap<>();
	/**
	 * A sticky flag: it becomes true the first time a success arrives off the main looper or under
	 * an unexpected element name, and it stays true.
	 */
	private boolean offMain;

	/**
	 * Builds a delegate that stores its reply under label. A failure is stored as a new element
	 * named failed- plus the expected name, so it appears in the same listing with null result and
	 * message.
	 */
	private FSHttpResponseDelegate d(String label) {
		return new FSHttpResponseDelegate() {
			@Override
			public void responseSuccess(String name, Element e) {
				offMain |= Looper.myLooper() != Looper.getMainLooper() || !name.equals(e.getName());
				got.put(label, e);
			}

			@Override
			public void responseFailed(String name, Exception e) {
				got.put(label, DocumentHelper.createElement("failed-" + name));
			}
		};
	}

	/**
	 * Each line is the label, element name, result text and message text; clearing the map lets
	 * the next wait count from zero.
	 */
	private String replies(int count) throws Exception {
		idleUntil(() -> got.size() == count);
		assertFalse(offMain);
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Element> e : got.entrySet()) {
			Element r = e.getValue();
			sb.append(e.getKey()).append(' ').append(r.getName()).append(' ').append(r.elementText("result"))
					.append(' ').append(r.elementText("message")).append('\n');
		}
		got.clear();
		return sb.toString();
	}

	/** The first bookable day (next working day), at the given hour. */
	private static Date day1(int hour) {
		Calendar c = Calendar.getInstance();
		// Adds at least one day and skips Saturday and Sunday, so a Friday lands on Monday. The
		// time is then set to hour:00:00, and the milliseconds are left as they were.
		do {
			c.add(Calendar.DATE, 1);
		} while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		return c.getTime();
	}

	private static String fmt(String pattern, Date d) {
		return new SimpleDateFormat(pattern).format(d);
	}

	@Test
	public void callsNoScreenMakesReachServiceAndAnswerOnMainThread() throws Exception {
		String t1 = "440300000000001", t2 = "440300000000002", t3 = "440300000000003", s = "yyyy-MM-dd HH:mm:ss";
		Date d9 = day1(9), d10 = day1(10), d11 = day1(11), d14 = day1(14), d15 = day1(15);
		// The schedule day as yyyyMMdd, taken from the first bookable day.
		String sch = fmt("yyyyMMdd", d9);
		JalveNorRequest.getBranchSimpleInfo("0101", d("j01"));
		JalveNorRequest.getHistoryWaitTimeByDay("0101", d("j02"));
		JalveNorRequest.getTodayWaitCountDistribution("0101", d("j03"));
		JalveNorRequest.getTodayTicketDistribution("0101", d("j04"));
		JalveNorRequest.getTicketLogicGroupList("0", d("j05"));
		JalveNorRequest.getBookableTicketLogicGroupList("0", d("j06"));
		JalveNorRequest.getBookingDayRemain("0101", "101", fmt(s, d9), fmt(s, d9), d("j07"));
		JalveNorRequest.getBookingTimeRemain("0101", "101", d9, d("j08"));
		// j09 modifies B1001 with its password and expects success; p14 uses another password and
		// expects the password error.
		JalveNorRequest.modifyBooking(t2, "B1001", "8888", "101", d10, d11, "0101", "2", sch, new ArrayList<>(), d("j09"));
		JalveNorRequest.checkValidBookingByTaxpayer(t2, d("j10"));
		JalveNorRequest.verifyTaxpayerLogin(t1, "000000", d("j11"));
		JalveNorRequest.modifyTaxpayerPwd(t2, "000000", "222222", d("j12"));
		JalveNorRequest.getTaxpayer(t1, d("j13"));
		JalveNorRequest.modifyTaxpayer(t1, "深圳市示例贸易有限公司", "王明", "13800000001", "福田", d("j14"));
		JalveNorRequest.getSysPropByKey("bookingNotice", d("j15"));
		PTSClientRequest.getBranchSimpleInfo("0102", d("p01"));
		PTSClientRequest.getBranchTree("0", d("p02"));
		PTSClientRequest.getBranchRealtimeInfo("0103", d("p03"));
		PTSClientRequest.getHistoryWaitTimeByDay("0103", d("p04"));
		PTSClientRequest.getTodayWaitCountDistribution("0", d("p05"));
		PTSClientRequest.getBookableBookingItem("0102", d("p06"));
		PTSClientRequest.getTicketLogicGroupList("0102", d("p07"));
		PTSClientRequest.getBookableTicketLogicGroupList("0102", d("p08"));
		// p09/p10 and p11/p12 call the Date and String overloads with the same day and must give
		// the same successful reply.
		PTSClientRequest.getBookingDayRemain("0102", "103", d9, d9, d("p09"));
		PTSClientRequest.getBookingDayRemain("0102", "103", fmt(s, d9), fmt(s, d9), d("p10"));
		PTSClientRequest.getBookingTimeRemain("0102", "103", d9, d("p11"));
		PTSClientRequest.getBookingTimeRemain("0102", "103", fmt("yyyy-MM-dd", d9), d("p12"));
		PTSClientRequest.addBooking(t3, "6666", "101", d14, d15, "0101", d("p13"));
		PTSClientRequest.modifyBooking("B1001", "0000", "101", d10, d11, "0101", d("p14"));
		PTSClientRequest.findValidBooking(t2, d("p15"));
		PTSClientRequest.checkValidBookingByTaxpayer(t1, d("p16"));
		PTSClientRequest.verifyTaxpayerLogin(t1, "123456", d("p17"));
		PTSClientRequest.modifyTaxpayerPwd(t3, "111111", "333333", d("p18"));
		PTSClientRequest.getTaxpayer(t2, d("p19"));
		PTSClientRequest.modifyTaxpayer(t2, "深圳市样本科技有限公司", "李华", "13800000002", "南山", d("p20"));
		// All 35 calls must arrive, with j labels sorted before p; a result of 1 marks the refused
		// login, password change and booking change.
		assertEquals("j01 getBranchSimpleInfoResponse 0 成功\nj02 getHistoryWaitTimeByDayResponse 0 成功\n"
				+ "j03 getTodayWaitCountDistributionResponse 0 成功\nj04 getTodayTicketDistributionResponse 0 成功\n"
				+ "j05 getTicketLogicGroupListResponse 0 成功\nj06 getBookableTicketLogicGroupListResponse 0 成功\n"
				+ "j07 getBookingDayRemainResponse 0 成功\nj08 getBookingTimeRemainResponse 0 成功\n"
				+ "j09 modifyBookingResponse 0 预约修改成功\nj10 checkValidBookingByTaxpayerResponse 0 成功\n"
				+ "j11 verifyTaxpayerLoginResponse 1 密码错误\nj12 modifyTaxpayerPwdResponse 1 原密码错误\n"
				+ "j13 getTaxpayerResponse 0 成功\nj14 modifyTaxpayerResponse 0 资料修改成功\n"
				+ "j15 getbykeyResponse 0 成功\n"
				+ "p01 getBranchSimpleInfoResponse 0 成功\np02 getBranchTreeResponse 0 成功\n"
				+ "p03 getBranchRealtimeInfoResponse 0 成功\np04 getHistoryWaitTimeByDayResponse 0 成功\n"
				+ "p05 getTodayWaitCountDistributionResponse 0 成功\np06 getBookableBookingItemResponse 0 成功\n"
				+ "p07 getTicketLogicGroupListResponse 0 成功\np08 getBookableTicketLogicGroupListResponse 0 成功\n"
				+ "p09 getBookingDayRemainResponse 0 成功\np10 getBookingDayRemainResponse 0 成功\n"
				+ "p11 getBookingTimeRemainResponse 0 成功\np12 getBookingTimeRemainResponse 0 成功\n"
				+ "p13 addBookingResponse 0 预约成功\np14 modifyBookingResponse 1 预约密码错误\n"
				+ "p15 findValidBookingResponse 0 成功\np16 checkValidBookingByTaxpayerResponse 0 成功\n"
				+ "p17 verifyTaxpayerLoginResponse 0 登录成功\np18 modifyTaxpayerPwdResponse 0 密码修改成功\n"
				+ "p19 getTaxpayerResponse 0 成功\np20 modifyTaxpayerResponse 0 资料修改成功\n", replies(35));
	}

	@Test
	public void cacheAnswersRepeatedUrlAndFailuresReachDelegate() throws Exception {
		PTSClientRequest.getBranchSimpleInfo("0103", d("first"));
		// A path the server does not answer is delivered to responseFailed.
		FSHttpRequest.startRequest("http://203.0.113.10:9005/NoSession/none", d("unknown"), "noneResponse");
		// A real path whose reply root differs from the expected name is delivered as a failure,
		// not as a success.
		FSHttpRequest.startRequest("http://203.0.113.10:9005/CommonSession/getBranchTree?branchId=0", d("other"),
				"getBranchSimpleInfoResponse");
		idleUntil(() -> got.size() == 3);
		// Kept before replies clears the map, for the identity check after the server stops.
		Element first = got.get("first");
		assertEquals("first getBranchSimpleInfoResponse 0 成功\nother failed-getBranchSimpleInfoResponse null null\n"
				+ "unknown failed-noneResponse null null\n", replies(3));
		server.stop();
		// With the server down, the repeated PTS call answers with the very same element, so it
		// comes from a cache. The JalveNorRequest call for the same branch still reaches its
		// delegate as a failure.
		PTSClientRequest.getBranchSimpleInfo("0103", d("again"));
		JalveNorRequest.getBranchSimpleInfo("0103", d("down"));
		idleUntil(() -> got.size() == 2);
		assertSame(first, got.get("again"));
		assertEquals("failed-getBranchSimpleInfoResponse", got.get("down").getName());
	}

	@Test
	public void passwordsTravelInTheBodyNotTheUrl() throws Exception {
		List<String> urls = new CopyOnWriteArrayList<>();
		// A loopback server on a free port records each request URI and answers 500 with no body.
		HttpServer spy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		spy.createContext("/", ex -> {
			urls.add(ex.getRequestURI().toString());
			ex.sendResponseHeaders(500, -1);
			ex.close();
		});
		spy.start();
		// Setting http.proxyPort to the spy's port routes the clients' HTTP through it, so every
		// request URI the clients build is recorded.
		System.setProperty("http.proxyPort", String.valueOf(spy.getAddress().getPort()));
		String t = "440300000000001";
		PTSClientRequest.addBooking(t, "6543", "101", day1(9), day1(10), "0101", d("p1"));
		PTSClientRequest.modifyBooking("B1001", "6543", "101", day1(9), day1(10), "0101", d("p2"));
		PTSClientRequest.verifyTaxpayerLogin(t, "6543", d("p3"));
		PTSClientRequest.modifyTaxpayerPwd(t, "6543", "7654", d("p4"));
		JalveNorRequest.verifyTaxpayerLogin(t, "6543", d("j1"));
		JalveNorRequest.modifyTaxpayerPwd(t, "6543", "7654", d("j2"));
		// Each 500 still reaches a delegate as a failure, so six entries arrive.
		idleUntil(() -> got.size() == 6);
		spy.stop(0);
		assertEquals(6, urls.size());
		// Neither the old nor the new password may appear in any recorded URL.
		for (String u : urls) assertFalse(u, u.contains("6543") || u.contains("7654"));
	}

	@Test
	public void parametersArriveIntactThroughUrlEncoding() throws Exception {
		// Contains &, =, +, space, %, ? and #, each of which would corrupt a query string if it
		// were sent unencoded.
		String name = "甲&乙=丙+丁 100%?#";
		JalveNorRequest.modifyTaxpayer("440300000000003", name, "陈 静", "13800000003", "东门路/3号", d("m"));
		idleUntil(() -> got.containsKey("m"));
		// The reply carries the taxpayer back, so the returned attributes must equal the sent text
		// exactly.
		Element t = got.get("m").element("taxpayer");
		assertEquals(name + "|陈 静|东门路/3号", t.attributeValue("taxpayerName") + "|" + t.attributeValue("personnel")
				+ "|" + t.attributeValue("addr"));
	}
}
