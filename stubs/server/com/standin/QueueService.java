// Stands in for the hall queue and booking service (/<Session>/<method>, XML replies) that JalveNorRequest and PTSClientRequest call.
package com.standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers /Session/method?params (and an XML &lt;request&gt; body) computed from the request and
 * the data of stubs/server/queue.json; bookings live in memory, seeded from that file.
 */
public class QueueService implements HttpHandler {

	private static final List<String> METHODS = Arrays.asList(
			"MobileSession/getBranchSimpleInfo", "MobileSession/getBranchRealtimeInfo",
			"MobileSession/getHistoryWaitTimeByDay", "MobileSession/getTodayWaitCountDistribution",
			"MobileSession/getTodayTicketDistribution", "CommonSession/getBranchTree",
			"CommonSession/getBookableBookingItem", "CommonSession/getTicketLogicGroupList",
			"CommonSession/getBookableTicketLogicGroupList", "BookingSupportSession/getBookingDayRemain",
			"BookingSupportSession/getBookingTimeRemain", "BookingSupportSession/checkValidBookingByTaxpayer",
			"BookingSession/addBooking", "BookingSession/modifyBooking", "BookingSession/modifyBookingNew",
			"BookingSession/findValidBooking", "BookingSession/modifyBookingStatus",
			"TaxpayerSession/verifyTaxpayerLogin", "TaxpayerSession/modifyTaxpayerPwd",
			"TaxpayerSession/getTaxpayer", "TaxpayerSession/modifyTaxpayer", "sysprop/getbykey.xml");

	static class Data {
		int days, openHour, perWindowHour;
		Map<String, String> props = new HashMap<String, String>();
		List<Idtype> idtypes = new ArrayList<Idtype>();
		List<Branch> branches = new ArrayList<Branch>();
		List<Taxpayer> taxpayers = new ArrayList<Taxpayer>();
		List<Booking> bookings = new ArrayList<Booking>();
	}

	static class Idtype {
		String id, name;
		List<Idtype> subtypes = new ArrayList<Idtype>();
	}

	static class Branch {
		String id, parent, name, addr, phone;
		int windows;
		int[] tickets = new int[0], waitByWeekday = new int[7];
		List<Group> groups = new ArrayList<Group>();
		List<Item> items = new ArrayList<Item>();
	}

	static class Group {
		String id, name;
		boolean bookable;
		int waiting, served;
	}

	static class Item {
		String idtype;
		List<Slot> slots = new ArrayList<Slot>();
	}

	static class Slot {
		String tid, start, stop;
		int capacity;
	}

	static class Taxpayer {
		String code, pwd, name, personnel, mobile, addr;
	}

	static class Booking {
		String id, taxpayer, pwd, branch, idtype, tid, day, status, created;
		int inDays;
	}

	private final Data data;
	private int seq;

	public QueueService() {
		this(new File("stubs/server/queue.json"));
	}

	public QueueService(File file) {
		try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			data = new Gson().fromJson(r, Data.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<String> days = bookableDays();
		for (Booking b : data.bookings) {
			if (b.day == null) {
				b.day = days.get(b.inDays - 1);
			}
			if (b.created == null) {
				b.created = format("yyyy-MM-dd HH:mm:ss", new Date());
			}
			seq = Math.max(seq, Integer.parseInt(b.id.replaceAll("\\D", "")));
		}
	}

	@Override
	public synchronized void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String path = uri.getPath().replaceFirst("^/", "");
		Map<String, String> p = new HashMap<String, String>();
		StandInServer.query(uri.getRawQuery(), p);
		String body = new String(StandInServer.body(ex), StandardCharsets.UTF_8).trim();
		try {
			if (body.startsWith("<")) {
				for (Object o : DocumentHelper.parseText(body).getRootElement().elements()) {
					p.put(((Element) o).getName(), ((Element) o).getTextTrim());
				}
			} else {
				StandInServer.query(body, p);
			}
		} catch (DocumentException e) {
			StandInServer.send(ex, 400, "text/plain; charset=UTF-8", "bad request body: " + e.getMessage());
			return;
		}
		if (!METHODS.contains(path)) {
			StandInServer.send(ex, 404, "text/plain; charset=UTF-8", "no such method: " + path);
			return;
		}
		String method = path.substring(path.indexOf('/') + 1);
		Element r = DocumentHelper.createElement(method.replace(".xml", "").replaceAll("New$", "") + "Response");
		answer(path.substring(0, path.indexOf('/')), method, p, r);
		StandInServer.send(ex, 200, "text/xml; charset=UTF-8", DocumentHelper.createDocument(r).asXML());
	}

	private void answer(String session, String m, Map<String, String> p, Element r) {
		Branch b = branch(p.get("branchId"));
		boolean branchCall = session.equals("MobileSession") || session.equals("CommonSession") || m.startsWith("getBooking");
		if ((branchCall || p.containsKey("branchId")) && b == null) {
			result(r, 1, "网点不存在");
			return;
		}
		Taxpayer t = taxpayer(p.get("taxpayerCode"));
		Booking bk = booking(p.get("bookingId"));
		String err;
		switch (m) {
		case "getBranchTree":
			tree(result(r, 0, "成功"), b);
			break;
		case "getBranchSimpleInfo":
			branchEl(result(r, 0, "成功"), b);
			break;
		case "getBranchRealtimeInfo":
			realtime(result(r, 0, "成功"), b);
			break;
		case "getHistoryWaitTimeByDay":
			history(result(r, 0, "成功"), b);
			break;
		case "getTodayWaitCountDistribution":
		case "getTodayTicketDistribution":
			today(result(r, 0, "成功"), b, m.contains("Wait"));
			break;
		case "getTicketLogicGroupList":
		case "getBookableTicketLogicGroupList":
			result(r, 0, "成功");
			for (Branch h : halls(b)) {
				for (Group g : h.groups) {
					if (g.bookable || !m.contains("Bookable")) {
						groupEl(r, h, g);
					}
				}
			}
			break;
		case "getBookableBookingItem":
			result(r, 0, "成功");
			for (Item it : b.items) {
				Idtype type = idtype(it.idtype);
				Element e = r.addElement("bookingItem").addAttribute("idtypeId", type.id)
						.addAttribute("name", type.name);
				for (Idtype s : type.subtypes) {
					e.addElement("subType").addAttribute("id", s.id).addAttribute("name", s.name);
				}
			}
			break;
		case "getBookingDayRemain":
			dayRemain(r, b, item(b, p.get("idtypeId")), day(p.get("startTime")), day(p.get("stopTime")));
			break;
		case "getBookingTimeRemain":
			timeRemain(r, b, item(b, p.get("idtypeId")),
					day(p.containsKey("schDateId") ? p.get("schDateId") : p.get("calDate")));
			break;
		case "addBooking":
			Booking nb = new Booking();
			nb.taxpayer = p.get("taxpayerCode");
			nb.pwd = p.get("pwd");
			err = nb.taxpayer == null || nb.taxpayer.isEmpty() ? "缺少纳税人识别号"
					: !valid(nb.taxpayer).isEmpty() ? "已有有效预约, 请先取消原预约" : place(p, b, nb);
			if (err != null) {
				result(r, 1, err);
				break;
			}
			nb.id = "B" + (++seq);
			nb.status = "1";
			nb.created = format("yyyy-MM-dd HH:mm:ss", new Date());
			data.bookings.add(nb);
			bookingEl(result(r, 0, "预约成功"), nb);
			break;
		case "modifyBooking":
		case "modifyBookingNew":
			err = bk == null || !isValid(bk) || (p.containsKey("taxpayerCode") && !p.get("taxpayerCode").equals(bk.taxpayer)) ? "预约不存在或已失效"
					: p.containsKey("pwd") && bk.pwd != null && !bk.pwd.isEmpty() && !bk.pwd.equals(p.get("pwd"))
							? "预约密码错误" : place(p, b, bk);
			if (err != null) {
				result(r, 1, err);
			} else {
				bookingEl(result(r, 0, "预约修改成功"), bk);
			}
			break;
		case "modifyBookingStatus":
			if (bk == null || !isValid(bk)) {
				result(r, 1, "预约不存在或已失效");
			} else if (!Arrays.asList("1", "2", "3").contains(p.get("status"))) {
				result(r, 1, "预约状态错误");
			} else {
				bk.status = p.get("status");
				bookingEl(result(r, 0, "3".equals(bk.status) ? "预约已取消" : "预约状态已修改"), bk);
			}
			break;
		case "findValidBooking":
			List<Booking> list = valid(p.get("taxpayerCode"));
			result(r, 0, list.isEmpty() ? "无有效预约" : "成功");
			for (Booking v : list) {
				bookingEl(r, v);
			}
			break;
		case "checkValidBookingByTaxpayer":
			result(r, 0, "成功").addElement("valid").setText(String.valueOf(!valid(p.get("taxpayerCode")).isEmpty()));
			break;
		case "getbykey.xml":
			String v = data.props.get(p.get("propkey"));
			if (v == null) {
				result(r, 1, "无此属性");
			} else {
				result(r, 0, "成功").addElement("propkey").setText(p.get("propkey"));
				r.addElement("propvalue").setText(v);
			}
			break;
		default: // TaxpayerSession
			if (t == null) {
				result(r, 1, "纳税人不存在");
			} else if (m.equals("verifyTaxpayerLogin") && !t.pwd.equals(p.get("pwd"))) {
				result(r, 1, "密码错误");
			} else if (m.equals("modifyTaxpayerPwd")) {
				if (!t.pwd.equals(p.get("oldPwd"))) {
					result(r, 1, "原密码错误");
				} else if (p.get("newPwd") == null || p.get("newPwd").isEmpty()) {
					result(r, 1, "新密码不能为空");
				} else {
					t.pwd = p.get("newPwd");
					result(r, 0, "密码修改成功");
				}
			} else {
				if (m.equals("modifyTaxpayer")) {
					t.name = p.containsKey("taxpayerName") ? p.get("taxpayerName") : t.name;
					t.personnel = p.containsKey("personnel") ? p.get("personnel") : t.personnel;
					t.mobile = p.containsKey("mobile") ? p.get("mobile") : t.mobile;
					t.addr = p.containsKey("addr") ? p.get("addr") : t.addr;
				}
				result(r, 0, m.equals("verifyTaxpayerLogin") ? "登录成功" : m.equals("modifyTaxpayer") ? "资料修改成功" : "成功")
						.addElement("taxpayer").addAttribute("taxpayerCode", t.code).addAttribute("taxpayerName", t.name)
						.addAttribute("personnel", t.personnel).addAttribute("mobile", t.mobile).addAttribute("addr", t.addr);
			}
		}
	}

	/** Puts the booking on the hall, business, day and slot the request names; an error text when it can't. */
	private String place(Map<String, String> p, Branch b, Booking bk) {
		if (b == null) {
			b = branch(bk.branch);
		}
		Item it = item(b, p.get("idtypeId"));
		String d = day(p.get("schDateId"));
		d = d != null ? d : day(p.get("startTime"));
		if (it == null) {
			return "该业务不可预约";
		}
		if (d == null || !bookableDays().contains(d)) {
			return "该日不可预约";
		}
		String tid = p.get("tid"), start = p.get("startTime");
		Slot s = null;
		for (Slot x : it.slots) {
			if (tid != null && !tid.isEmpty() ? x.tid.equals(tid) : start != null && start.contains(" " + x.start)) {
				s = x;
			}
		}
		if (s == null) {
			return "该时间段不存在";
		}
		if (taken(b, it, d, s, bk.id) >= s.capacity) {
			return "该时间段预约已满";
		}
		bk.branch = b.id;
		bk.idtype = it.idtype;
		bk.day = d;
		bk.tid = s.tid;
		return null;
	}

	private void tree(Element parent, Branch b) {
		Element e = branchEl(parent, b);
		for (Branch c : data.branches) {
			if (b.id.equals(c.parent)) {
				tree(e, c);
			}
		}
	}

	private Element branchEl(Element parent, Branch b) {
		return parent.addElement("branch").addAttribute("id", b.id).addAttribute("name", b.name)
				.addAttribute("addr", b.addr).addAttribute("phone", b.phone).addAttribute("parentId", b.parent)
				.addAttribute("windowCount", String.valueOf(b.windows));
	}

	private void realtime(Element r, Branch b) {
		Element e = r.addElement("realtime").addAttribute("branchId", b.id).addAttribute("branchName", b.name);
		int waiting = 0, served = 0, windows = 0;
		for (Branch h : halls(b)) {
			windows += h.windows;
			for (Group g : h.groups) {
				waiting += g.waiting;
				served += g.served;
				if (h == b) {
					groupEl(e, h, g);
				}
			}
		}
		e.addAttribute("waitingCount", String.valueOf(waiting)).addAttribute("servedCount", String.valueOf(served))
				.addAttribute("ticketCount", String.valueOf(waiting + served))
				.addAttribute("windowCount", String.valueOf(windows))
				.addAttribute("time", format("yyyy-MM-dd HH:mm:ss", new Date()));
	}

	private void groupEl(Element parent, Branch h, Group g) {
		parent.addElement("group").addAttribute("id", g.id).addAttribute("name", g.name)
				.addAttribute("branchId", h.id).addAttribute("bookable", String.valueOf(g.bookable))
				.addAttribute("waitingCount", String.valueOf(g.waiting))
				.addAttribute("servedCount", String.valueOf(g.served));
	}

	/** Average wait (minutes) of each day from the 1st of this month to yesterday (on the 1st: all last month). */
	private void history(Element r, Branch b) {
		Calendar end = midnight(0), c = midnight(0);
		c.set(Calendar.DAY_OF_MONTH, 1);
		if (!c.before(end)) {
			c.add(Calendar.MONTH, -1);
		}
		List<Branch> halls = halls(b);
		for (; c.before(end); c.add(Calendar.DATE, 1)) {
			int sum = 0;
			for (Branch h : halls) {
				sum += h.waitByWeekday[c.get(Calendar.DAY_OF_WEEK) - 1];
			}
			r.addElement("day").addAttribute("date", format("yyyy-MM-dd", c.getTime()))
					.addAttribute("waitTime", String.valueOf(sum / Math.max(1, halls.size())));
		}
	}

	/** Tickets taken, or people waiting, at each opening hour of today up to now. */
	private void today(Element r, Branch b, boolean waiting) {
		int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int[] sum = new int[0];
		for (Branch h : halls(b)) {
			sum = Arrays.copyOf(sum, Math.max(sum.length, h.tickets.length));
			int queue = 0;
			for (int i = 0; i < h.tickets.length; i++) {
				queue = Math.max(0, queue + h.tickets[i] - h.windows * data.perWindowHour);
				sum[i] += waiting ? queue : h.tickets[i];
			}
		}
		for (int i = 0; i < sum.length && data.openHour + i <= now; i++) {
			r.addElement("hour").addAttribute("time", String.format("%02d:00", data.openHour + i))
					.addAttribute(waiting ? "waitingCount" : "ticketCount", String.valueOf(sum[i]));
		}
	}

	private void dayRemain(Element r, Branch b, Item it, String from, String to) {
		if (it == null || from == null || to == null) {
			result(r, 1, it == null ? "该业务不可预约" : "日期错误");
			return;
		}
		result(r, 0, "成功");
		for (String d : bookableDays()) {
			if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
				int total = 0, remain = 0;
				for (Slot s : it.slots) {
					total += s.capacity;
					remain += Math.max(0, s.capacity - taken(b, it, d, s, null));
				}
				r.addElement("day").addAttribute("schDateId", d).addAttribute("date", dash(d))
						.addAttribute("total", String.valueOf(total)).addAttribute("remain", String.valueOf(remain));
			}
		}
	}

	private void timeRemain(Element r, Branch b, Item it, String d) {
		if (it == null || d == null || !bookableDays().contains(d)) {
			result(r, 1, it == null ? "该业务不可预约" : "该日不可预约");
			return;
		}
		result(r, 0, "成功");
		for (Slot s : it.slots) {
			r.addElement("time").addAttribute("tid", s.tid).addAttribute("schDateId", d)
					.addAttribute("startTime", dash(d) + " " + s.start + ":00")
					.addAttribute("stopTime", dash(d) + " " + s.stop + ":00")
					.addAttribute("total", String.valueOf(s.capacity))
					.addAttribute("remain", String.valueOf(Math.max(0, s.capacity - taken(b, it, d, s, null))));
		}
	}

	private void bookingEl(Element r, Booking bk) {
		Slot s = slot(bk);
		r.addElement("booking").addAttribute("bookingId", bk.id).addAttribute("taxpayerCode", bk.taxpayer)
				.addAttribute("branchId", bk.branch).addAttribute("branchName", branch(bk.branch).name)
				.addAttribute("idtypeId", bk.idtype).addAttribute("idtypeName", idtype(bk.idtype).name)
				.addAttribute("schDateId", bk.day).addAttribute("tid", bk.tid)
				.addAttribute("startTime", dash(bk.day) + " " + s.start + ":00")
				.addAttribute("stopTime", dash(bk.day) + " " + s.stop + ":00")
				.addAttribute("status", bk.status).addAttribute("createTime", bk.created);
	}

	/** Bookings that hold the slot on that day (all but cancelled ones), the booking {@code except} aside. */
	private int taken(Branch b, Item it, String d, Slot s, String except) {
		int n = 0;
		for (Booking x : data.bookings) {
			if (x.branch.equals(b.id) && x.idtype.equals(it.idtype) && x.day.equals(d) && x.tid.equals(s.tid)
					&& !"3".equals(x.status) && !x.id.equals(except)) {
				n++;
			}
		}
		return n;
	}

	private boolean isValid(Booking bk) {
		return "1".equals(bk.status) && (dash(bk.day) + " " + slot(bk).stop).compareTo(format("yyyy-MM-dd HH:mm", new Date())) > 0;
	}

	private List<Booking> valid(String taxpayer) {
		List<Booking> list = new ArrayList<Booking>();
		for (Booking x : data.bookings) {
			if (x.taxpayer.equals(taxpayer) && isValid(x)) {
				list.add(x);
			}
		}
		return list;
	}

	/** The next {@code days} working days from tomorrow, as yyyyMMdd. */
	private List<String> bookableDays() {
		List<String> days = new ArrayList<String>();
		for (int i = 1; days.size() < data.days; i++) {
			Calendar c = midnight(i);
			int dow = c.get(Calendar.DAY_OF_WEEK);
			if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) {
				days.add(format("yyyyMMdd", c.getTime()));
			}
		}
		return days;
	}

	private List<Branch> halls(Branch b) {
		List<Branch> list = new ArrayList<Branch>();
		for (Branch c : data.branches) {
			if (b.id.equals(c.parent)) {
				list.addAll(halls(c));
			}
		}
		if (list.isEmpty()) {
			list.add(b);
		}
		return list;
	}

	private Branch branch(String id) {
		for (Branch b : data.branches) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	private Idtype idtype(String id) {
		for (Idtype t : data.idtypes) {
			if (t.id.equals(id)) {
				return t;
			}
		}
		return null;
	}

	private Item item(Branch b, String idtype) {
		for (Item it : b == null ? new ArrayList<Item>() : b.items) {
			if (it.idtype.equals(idtype)) {
				return it;
			}
		}
		return null;
	}

	private Slot slot(Booking bk) {
		for (Slot s : item(branch(bk.branch), bk.idtype).slots) {
			if (s.tid.equals(bk.tid)) {
				return s;
			}
		}
		return null;
	}

	private Taxpayer taxpayer(String code) {
		for (Taxpayer t : data.taxpayers) {
			if (t.code.equals(code)) {
				return t;
			}
		}
		return null;
	}

	private Booking booking(String id) {
		for (Booking b : data.bookings) {
			if (b.id.equals(id)) {
				return b;
			}
		}
		return null;
	}

	private static Element result(Element r, int code, String message) {
		r.addElement("result").setText(String.valueOf(code));
		r.addElement("message").setText(message);
		return r;
	}

	/** yyyyMMdd from "yyyy-MM-dd[ HH:mm:ss]" or "yyyyMMdd"; null when it holds no date. */
	private static String day(String s) {
		String digits = s == null ? "" : s.replaceAll("\\D", "");
		return digits.length() >= 8 ? digits.substring(0, 8) : null;
	}

	private static String dash(String d) {
		return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
	}

	private static Calendar midnight(int plusDays) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, plusDays);
		return c;
	}

	private static String format(String pattern, Date d) {
		return new SimpleDateFormat(pattern).format(d);
	}
}
