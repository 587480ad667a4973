// Stands in for the tax bureau's servers: the JSON service (/zssw_szgs/), invoice certification (/MbiIntAuth/outIntf), file downloads (/download/) and, through QueueService, the hall queue.
package com.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.peltenor.szgs.util.SecUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class StandInServer {
	private static final String OK = "0000";
	private static final File DIR = new File("stubs/server");
	private final HttpServer server;
	private final JsonObject data;
	/** 已申报：纳税人识别号 + "|" + 所属期 */
	private final Set<String> declared = new HashSet<>();

	private StandInServer(int port) throws IOException {
		try (Reader r = new InputStreamReader(new FileInputStream(new File(DIR, "data.json")), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(r).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/zssw_szgs/", ex -> {
			String r;
			try {
				r = json(ex);
			} catch (RuntimeException e) {
				r = reply("9999", "请求参数有误", null);
			}
			boolean page = ex.getRequestURI().getPath().endsWith("bulletin_show.action");
			answer(ex, page ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8", r);
		});
		server.createContext("/MbiIntAuth/", ex -> answer(ex, "text/plain;charset=UTF-8", cert(ex)));
		server.createContext("/download/", this::download);
		server.createContext("/", new QueueService());
		server.start();
	}

	public static StandInServer start(int port) throws IOException {
		return new StandInServer(port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9005);
		System.out.println("Stand-in server on 127.0.0.1:" + s.getPort());
		System.out.println("Run the app's JVM with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.getPort());
	}

	// ---------- 税务 JSON 服务 ----------

	private synchronized String json(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1).replace(".action", "");
		Map<String, String> p = params(ex);
		JsonObject tp = find(data.getAsJsonArray("taxpayers"), "nsrsbh", p.get("nsrsbh"));
		JsonArray none = new JsonArray();
		String month = new SimpleDateFormat("yyyy-MM").format(new Date());
		String lastMonth = new SimpleDateFormat("yyyy-MM").format(new Date(first(new Date()) - 1));
		int year = Integer.parseInt(month.substring(0, 4));
		switch (name) {
		case "app_lastest": {
			JsonObject app = find(data.getAsJsonArray("apps"), "packageName", p.get("packageName"));
			if (app == null) {
				return reply("1001", "没有该应用的版本信息", null);
			}
			JsonObject e = app.deepCopy();
			e.addProperty("uri", "http://" + host(ex) + "/download/" + app.get("file").getAsString());
			return reply(OK, "成功", e);
		}
		case "bulletin_getXwlm":
			return reply(OK, "成功", data.get("columns"));
		case "bulletin":
			return articles(ex, p, 2002);
		case "policy":
			return articles(ex, p, 2001);
		case "bulletin_show":
			return page(p.get("id"));
		case "userLogin_getLoginUser": {
			if (tp == null || !tp.get("password").getAsString().equals(p.get("password"))) {
				return reply("1001", "纳税人识别号或密码错误", null);
			}
			JsonObject e = new JsonObject();
			e.addProperty("NAME", tp.get("nsrsbh").getAsString());
			e.addProperty("USER_NAME", tp.getAsJsonObject("jcxx").get("NSRMC").getAsString());
			return reply(OK, "登录成功", e);
		}
		case "xxcx_getJcxx":
		case "xxcx_getRyxx": {
			JsonArray a = new JsonArray();
			if (tp != null) {
				a.add(tp.get(name.equals("xxcx_getJcxx") ? "jcxx" : "ryxx"));
			}
			return list(a, p);
		}
		case "xxcx_getZgrdxx":
			return list(records(tp, "zgrd"), p);
		case "xxcx_getRsjdxx":
			return list(records(tp, "dqde"), p);
		case "xxcx_getYhzgxx":
			return list(records(tp, "yhzg"), p);
		case "xxcx_getPzhdxx":
			return list(records(tp, "pzhd"), p);
		case "xxcx_getFplyxx":
			return list(filter(records(tp, "fply"), "RQ", p), p);
		case "xxcx_getFpRzxxhzxx":
		case "xxcx_getsyFpRzxxhzxx": {
			JsonArray a = new JsonArray();
			a.add(certSum(tp, name.startsWith("xxcx_getsy") ? lastMonth : month, p.get("nsrsbh")));
			return list(a, p);
		}
		case "xxcx_getFpRzxxMxxx":
			return list(inMonth(records(tp, "rzfp"), "RZ_SJ", month), p);
		case "xxcx_getsyFpRzxxMxxx":
			return list(inMonth(records(tp, "rzfp"), "RZ_SJ", lastMonth), p);
		case "xxcx_call_getJdcx":
			return list(filter(records(tp, "bsjd"), "sqrq", p), p);
		case "xxcx_getSkxxDy": {
			JsonArray a = inMonth(filter(records(tp, "skxx"), "SJRQ", p), "SJRQ", month);
			for (JsonElement e : a) {
				e.getAsJsonObject().add("SZMC", e.getAsJsonObject().get("ZSXM_MC"));
				e.getAsJsonObject().addProperty("ND", e.getAsJsonObject().get("SJRQ").getAsString().substring(0, 4));
			}
			return list(a, p);
		}
		case "xxcx_getSkxxBn":
			return list(byTax(inMonth(filter(records(tp, "skxx"), "SJRQ", p), "SJRQ", String.valueOf(year))), p);
		case "xxcx_getSkxxSn":
			return list(byTax(inMonth(filter(records(tp, "skxx"), "SJRQ", p), "SJRQ", String.valueOf(year - 1))), p);
		case "xxcx_getSkxxMx": {
			JsonArray a = filter(records(tp, "skxx"), "SJRQ", p);
			for (JsonElement e : a) {
				e.getAsJsonObject().add("SZMC", e.getAsJsonObject().get("ZSXM_MC"));
				e.getAsJsonObject().addProperty("ND", e.getAsJsonObject().get("SJRQ").getAsString().substring(0, 4));
			}
			return list(a, p);
		}
		case "xxcx_getSstxTs": {
			int n = 0;
			for (JsonElement e : records(tp, "sstx")) {
				n += e.getAsJsonObject().getAsJsonArray("items").size();
			}
			return reply(OK, "成功", new JsonPrimitive(n));
		}
		case "xxcx_getSstx": {
			JsonArray a = new JsonArray();
			for (JsonElement e : records(tp, "sstx")) {
				JsonArray items = e.getAsJsonObject().getAsJsonArray("items");
				JsonArray txnr = new JsonArray();
				for (JsonElement t : items) {
					JsonObject o = new JsonObject();
					o.add("TXXX", t);
					txnr.add(o);
				}
				JsonObject o = new JsonObject();
				o.add("txxmMc", e.getAsJsonObject().get("txxmMc"));
				o.addProperty("txts", String.valueOf(items.size()));
				o.addProperty("txnr", txnr.toString());
				a.add(o);
			}
			return list(a, p);
		}
		case "xxcx_getfpcy":
			return checkInvoice(p);
		case "fpqs_signInvoice": {
			JsonObject f = find(data.getAsJsonArray("wgfp"), "emsdh", p.get("emsdh"));
			if (f == null || !f.get("nsrsbh").getAsString().equals(p.get("nsrsbh"))) {
				return reply("1001", "不存在该条网购发票信息", null);
			}
			if (f.has("qssj")) {
				return reply("1002", "该网购发票已于" + f.get("qssj").getAsString() + "验收", null);
			}
			f.addProperty("qssj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			return reply(OK, "网购发票验收成功", f);
		}
		case "xgmsb_getsbsj":
		case "xgmsb_xgmSb": {
			if (tp == null) {
				return reply("1001", "纳税人不存在，请重新登录", null);
			}
			if (!tp.get("xgm").getAsBoolean()) {
				return reply("1002", "您不是小规模纳税人，不能使用小规模纳税人申报", null);
			}
			String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
			JsonObject period = null;
			for (JsonElement e : data.getAsJsonArray("sbq")) {
				if (e.getAsJsonObject().get("sbrqz").getAsString().compareTo(today) >= 0) {
					period = e.getAsJsonObject();
					break;
				}
			}
			if (period == null) {
				return reply("1003", "当前没有申报期", null);
			}
			String ssq = period.get("ssq").getAsString();
			String key = tp.get("nsrsbh").getAsString() + "|" + ssq;
			if (name.equals("xgmsb_getsbsj")) {
				JsonObject e = period.deepCopy();
				e.addProperty("sbzt", declared.contains(key) ? "已申报" : "未申报");
				return reply(OK, "成功", e);
			}
			if (!declared.add(key)) {
				return reply("1004", "税款所属期" + ssq + "已申报，不能重复申报", null);
			}
			return reply(OK, "申报成功！税款所属期：" + ssq, period);
		}
		case "bsdt_getXmdl":
			return reply(OK, "成功", map("dl"));
		case "bsdt_getXmmx":
			return reply(OK, "成功", where(map("xl"), "SJYWID", p.get("ywid")));
		case "bsdt_getgzxm": {
			JsonArray a = new JsonArray();
			for (JsonElement id : map("gzxm")) {
				a.add(find(map("xl"), "ID", id.getAsString()));
			}
			return reply(OK, "成功", a);
		}
		case "bsdt_getbsdzbyywid": {
			JsonArray a = new JsonArray();
			for (JsonElement e : map("halls")) {
				JsonObject h = e.getAsJsonObject();
				if (h.getAsJsonArray("ywids").contains(new JsonPrimitive(String.valueOf(p.get("ywid"))))) {
					JsonObject o = new JsonObject();
					for (String k : new String[] { "ID", "FWDMC", "BLDZ", "DH", "JD", "WD" }) {
						o.add(k, h.get(k));
					}
					o.addProperty("YWID", p.get("ywid"));
					JsonArray ywfw = new JsonArray();
					for (JsonElement f : h.getAsJsonArray("ywfw")) {
						JsonObject fw = new JsonObject();
						fw.add("FWMC", f);
						ywfw.add(fw);
					}
					o.add("ywfw", ywfw);
					a.add(o);
				}
			}
			return reply(OK, "成功", a);
		}
		default:
			return null;
		}
	}

	/** 资讯（2002）或法规（2001）：按 id 取一篇；否则按栏目、关键字分页列出 */
	private String articles(HttpExchange ex, Map<String, String> p, int type) {
		JsonArray a = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("news")) {
			JsonObject n = e.getAsJsonObject();
			JsonObject col = find(data.getAsJsonArray("columns"), "LM_DM", n.get("lm").getAsString());
			String kw = p.get("keyword");
			if (col.get("LM_TYPE").getAsInt() == type && (p.get("columnId") == null || p.get("columnId").equals(n.get("lm").getAsString()))
					&& (kw == null || n.get("title").getAsString().contains(kw) || n.get("contents").getAsString().contains(kw))) {
				a.add(n);
			}
		}
		if (p.containsKey("id")) {
			JsonObject n = find(a, "id", p.get("id"));
			if (n == null) {
				return reply("1001", "文章不存在", null);
			}
			JsonObject e = new JsonObject();
			e.add("id", n.get("id"));
			e.add("notice_title", n.get("title"));
			e.add("notice_time", n.get("time"));
			e.addProperty("imgUrl", "http://" + host(ex) + "/zssw_szgs/news/bulletin_show.action?id=" + n.get("id").getAsString());
			return reply(OK, "成功", e);
		}
		return list(a, p);
	}

	/** 文章页面（详情页的网页视图加载它） */
	private String page(String id) {
		JsonObject n = find(data.getAsJsonArray("news"), "id", id);
		if (n == null) {
			return null;
		}
		return "<html><head><meta charset=\"UTF-8\"><title>" + n.get("title").getAsString() + "</title></head><body><h3>"
				+ n.get("title").getAsString() + "</h3><p>" + n.get("contents").getAsString() + "</p></body></html>";
	}

	private String checkInvoice(Map<String, String> p) {
		JsonObject f = null;
		for (JsonElement e : data.getAsJsonArray("invoices")) {
			JsonObject o = e.getAsJsonObject();
			if (o.get("fp_dm").getAsString().equals(p.get("fp_dm")) && o.get("fphm").getAsString().equals(p.get("fpqh"))) {
				f = o;
			}
		}
		if (f == null) {
			return reply("1001", "查无此发票", null);
		}
		boolean same;
		try {
			same = new BigDecimal(p.get("je").trim()).compareTo(f.get("je").getAsBigDecimal()) == 0
					&& digits(p.get("kprq")).equals(digits(f.get("kprq").getAsString()));
		} catch (RuntimeException e) {
			same = false;
		}
		if (!same) {
			return reply("1002", "发票信息与税务机关记录不符", null);
		}
		return reply(OK, "查询结果相符<link>发票代码：" + f.get("fp_dm").getAsString() + "<link>发票号码：" + f.get("fphm").getAsString()
				+ "<link>开票日期：" + f.get("kprq").getAsString() + "<link>开票金额：" + f.get("je").getAsString() + "<link>销售方："
				+ f.get("xfmc").getAsString() + "<link>购买方：" + f.get("gfmc").getAsString(), f);
	}

	/** 某月已认证发票汇总：份数、金额、税额 */
	private static JsonObject certSum(JsonObject tp, String month, String nsrsbh) {
		BigDecimal je = BigDecimal.ZERO, se = BigDecimal.ZERO;
		JsonArray a = inMonth(records(tp, "rzfp"), "RZ_SJ", month);
		for (JsonElement e : a) {
			je = je.add(e.getAsJsonObject().get("JE").getAsBigDecimal());
			se = se.add(e.getAsJsonObject().get("SE").getAsBigDecimal());
		}
		JsonObject o = new JsonObject();
		o.addProperty("YRZFPFS", String.valueOf(a.size()));
		o.addProperty("RZ_NSRSBH", nsrsbh);
		o.addProperty("JE", je.setScale(2, RoundingMode.HALF_UP));
		o.addProperty("SE", se.setScale(2, RoundingMode.HALF_UP));
		return o;
	}

	/** 按征收项目汇总一年的税款 */
	private static JsonArray byTax(JsonArray rows) {
		Map<String, JsonObject> sums = new LinkedHashMap<>();
		for (JsonElement e : rows) {
			JsonObject r = e.getAsJsonObject();
			JsonObject s = sums.get(r.get("DM").getAsString());
			if (s == null) {
				s = new JsonObject();
				s.add("DM", r.get("DM"));
				s.add("ZSXM_MC", r.get("ZSXM_MC"));
				s.add("SZMC", r.get("ZSXM_MC"));
				s.addProperty("ND", r.get("SJRQ").getAsString().substring(0, 4));
				sums.put(r.get("DM").getAsString(), s);
			}
			for (String k : new String[] { "YJSK", "WJSK", "THSK" }) {
				BigDecimal v = s.has(k) ? s.get(k).getAsBigDecimal() : BigDecimal.ZERO;
				s.addProperty(k, v.add(r.get(k).getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP));
			}
		}
		JsonArray a = new JsonArray();
		for (JsonObject s : sums.values()) {
			a.add(s);
		}
		return a;
	}

	/** 纳税人的一类记录（副本）；未知纳税人为空 */
	private static JsonArray records(JsonObject tp, String key) {
		return tp == null ? new JsonArray() : tp.getAsJsonArray(key).deepCopy();
	}

	/** 日期字段以 prefix（yyyy 或 yyyy-MM）开头的记录 */
	private static JsonArray inMonth(JsonArray a, String field, String prefix) {
		JsonArray r = new JsonArray();
		for (JsonElement e : a) {
			if (e.getAsJsonObject().get(field).getAsString().startsWith(prefix)) {
				r.add(e);
			}
		}
		return r;
	}

	/** 送来的起止日期（qsrq、jsrq，yyyyMMdd 或 yyyy-MM-dd）与征收项目代码（zsxmdm）筛选 */
	private static JsonArray filter(JsonArray a, String dateField, Map<String, String> p) {
		String from = digits(p.get("qsrq")), to = digits(p.get("jsrq")), dm = p.get("zsxmdm");
		JsonArray r = new JsonArray();
		for (JsonElement e : a) {
			JsonObject o = e.getAsJsonObject();
			String d = digits(o.get(dateField).getAsString());
			d = d.substring(0, Math.min(8, d.length()));
			if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0)
					&& (dm == null || dm.isEmpty() || o.has("DM") && dm.equals(o.get("DM").getAsString()))) {
				r.add(o);
			}
		}
		return r;
	}

	/** 分页（送来 pageNo、pagesize 时）后的成功回复 */
	private static String list(JsonArray a, Map<String, String> p) {
		if (p.containsKey("pageNo") && p.containsKey("pagesize")) {
			int size = Integer.parseInt(p.get("pagesize").trim());
			int from = (Math.max(1, Integer.parseInt(p.get("pageNo").trim())) - 1) * size;
			JsonArray r = new JsonArray();
			for (int i = from; i < Math.min(a.size(), from + size); i++) {
				r.add(a.get(i));
			}
			a = r;
		}
		return reply(OK, "成功", a);
	}

	private static String reply(String code, String message, JsonElement entity) {
		JsonObject o = new JsonObject();
		o.addProperty("code", code);
		o.addProperty("message", message);
		o.add("entity", entity == null ? JsonNull.INSTANCE : entity);
		return o.toString();
	}

	private JsonArray map(String key) {
		return data.getAsJsonObject("map").getAsJsonArray(key);
	}

	private static JsonArray where(JsonArray a, String key, String value) {
		JsonArray r = new JsonArray();
		for (JsonElement e : a) {
			if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
				r.add(e);
			}
		}
		return r;
	}

	private static JsonObject find(JsonArray a, String key, String value) {
		JsonArray r = where(a, key, value);
		return r.size() == 0 ? null : r.get(0).getAsJsonObject();
	}

	private static String digits(String s) {
		return s == null ? "" : s.replaceAll("\\D", "");
	}

	/** 本月第一天零点 */
	private static long first(Date d) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM");
			return f.parse(f.format(d)).getTime();
		} catch (java.text.ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---------- 发票认证接口 ----------

	private synchronized String cert(HttpExchange ex) throws IOException {
		String code = "A000000", message = "成功";
		Map<String, String> out = new LinkedHashMap<>();
		try {
			Element park = DocumentHelper.parseText(SecUtils.decryptAES(new String(body(ex), StandardCharsets.UTF_8))).getRootElement();
			String intf = park.elementTextTrim("intfCode"), cust = park.elementTextTrim("custCode");
			long now = System.currentTimeMillis();
			SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH");
			String key = park.elementTextTrim("secKey");
			// 秘钥 = md5(渠道代码 + 当前时间，精确到小时)；上一小时的也认，免得跨整点的请求被拒
			if (!"SZGSZSSW_MOBI".equals(park.elementTextTrim("sysCode")) || key == null
					|| !key.equals(SecUtils.MD5("SZGSZSSW_MOBI" + hour.format(new Date(now))))
					&& !key.equals(SecUtils.MD5("SZGSZSSW_MOBI" + hour.format(new Date(now - 3600000L))))) {
				code = "E000001";
				message = "通讯秘钥校验失败";
			} else if ("validCusCode".equals(intf)) {
				JsonObject tp = find(data.getAsJsonArray("taxpayers"), "nsrsbh", cust);
				out.put("VALID_RET", tp != null && tp.get("rzzg").getAsInt() == 1 ? "1" : "0");
			} else if ("getApkUrl".equals(intf)) {
				out.put("URL", "http://" + host(ex) + "/download/" + data.get("certApk").getAsString());
			} else if ("getSysTime".equals(intf)) {
				out.put("TIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
			} else {
				code = "E000002";
				message = "接口代码不存在：" + intf;
			}
		} catch (Exception e) {
			code = "E000003";
			message = "请求报文无法解析";
		}
		Document doc = DocumentHelper.createDocument();
		Element root = doc.addElement("park");
		root.addElement("RETURNCODE").setText(code);
		root.addElement("RETURNMESSAGE").setText(message);
		for (Map.Entry<String, String> e : out.entrySet()) {
			root.addElement(e.getKey()).setText(e.getValue());
		}
		try {
			return SecUtils.encryptAES(doc.asXML());
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	// ---------- 下载 ----------

	private void download(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/download/".length());
		File f = new File(DIR, "download/" + name);
		if (name.isEmpty() || name.contains("/") || name.contains("..") || !f.isFile()) {
			answer(ex, "text/plain;charset=UTF-8", null);
			return;
		}
		byte[] b = Files.readAllBytes(f.toPath());
		ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}

	// ---------- HTTP ----------

	/** text 为 null 时回 404 */
	private static void answer(HttpExchange ex, String type, String text) throws IOException {
		send(ex, text == null ? 404 : 200, type, text == null ? "not found" : text);
	}

	static void send(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}

	/** GET 的查询串与 POST 的表单体，UTF-8 URL 编码 */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		query(ex.getRequestURI().getRawQuery(), p);
		if ("POST".equals(ex.getRequestMethod())) {
			query(new String(body(ex), StandardCharsets.UTF_8), p);
		}
		return p;
	}

	/** 把 UTF-8 URL 编码的 k=v&... 加入 p（q 可为 null） */
	static void query(String q, Map<String, String> p) throws IOException {
		for (String s : (q == null ? "" : q).split("&")) {
			if (!s.isEmpty()) {
				int i = s.indexOf('=');
				p.put(URLDecoder.decode(i < 0 ? s : s.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(s.substring(i + 1), "UTF-8"));
			}
		}
	}

	static byte[] body(HttpExchange ex) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = ex.getRequestBody()) {
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				out.write(b, 0, n);
			}
		}
		return out.toByteArray();
	}

	/** 请求里的主机名（经代理时为应用所写的地址） */
	private String host(HttpExchange ex) {
		String h = ex.getRequestHeaders().getFirst("Host");
		return h != null ? h : "127.0.0.1:" + getPort();
	}
}
