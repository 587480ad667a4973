/*
 * Each startRequest call runs one HTTP exchange on a new thread, parses the reply with dom4j,
 * searches it for the element named responseName and hands the result to the delegate on the main
 * looper. The parser is built on the caller's thread, so parser setup errors are thrown to the
 * caller. Network, status, parse and missing-element errors all reach responseFailed. Each request
 * produces one delegate call.
 */
package com.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * 排队预约服务的请求: 工作线程发送, 解析xml应答, 把名为 responseName 的元素交给主线程的 delegate
 */
public class FSHttpRequest {

	private static final String TAG = "FSHttpRequest";

	public enum RequestMethod {
		GET, POST
	}

	public static void startRequest(String url, FSHttpResponseDelegate delegate,
			String responseName) throws ParserConfigurationException, SAXException {
		startRequest(RequestMethod.GET, url, delegate, responseName, null);
	}

	public static void startRequest(RequestMethod method, String url,
			FSHttpResponseDelegate delegate, String responseName)
			throws ParserConfigurationException, SAXException {
		startRequest(method, url, delegate, responseName, null);
	}

	/**
	 * @param body POST 的 xml 内容, 可为 null: 此时url中的参数(含密码)作为表单内容发送, 不留在地址里
	 */
	public static void startRequest(final RequestMethod method, final String url,
			final FSHttpResponseDelegate delegate, final String responseName, final String body)
			throws ParserConfigurationException, SAXException {
		// Form mode applies only to a POST without a body when the url has a query: for a url
		// ending in ?x=1&y=2, the part before ? is the target and x=1&y=2 is the request body.
		final boolean form = method == RequestMethod.POST && body == null && url.indexOf('?') >= 0;
		final String target = form ? url.substring(0, url.indexOf('?')) : url;
		final String content = form ? url.substring(url.indexOf('?') + 1) : body;
		final SAXReader reader = new SAXReader(SAXParserFactory.newInstance().newSAXParser()
				.getXMLReader());
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Element found = null;
				Exception error = null;
				try {
					byte[] reply = send(method, target, content, form);
					found = find(reader.read(new ByteArrayInputStream(reply)).getRootElement(),
							responseName);
					// A well-formed reply that lacks the element is turned into a failure, so
					// responseSuccess never receives a null element.
					if (found == null) {
						error = new DocumentException("no <" + responseName + "> in reply");
					}
				} catch (Exception e) {
					error = e;
				}
				if (error != null) {
					Log.e(TAG, target + " : " + error);
				}
				final Element response = found;
				final Exception failure = error;
				// Posting to the main looper lets delegates update views directly.
				main.post(new Runnable() {
					@Override
					public void run() {
						if (failure == null) {
							delegate.responseSuccess(responseName, response);
						} else {
							delegate.responseFailed(responseName, failure);
						}
					}
				});
			}
		}).start();
	}

	private static byte[] send(RequestMethod method, String url, String body, boolean form) throws IOException {
		Log.i(TAG, method + " " + url);
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod(method.name());
			if (method == RequestMethod.POST) {
				// A POST with no body still sends an empty payload, and fixed-length mode declares
				// its exact size up front instead of buffering it.
				byte[] data = body == null ? new byte[0] : body.getBytes("UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", form ? "application/x-www-form-urlencoded; charset=UTF-8"
						: "text/xml; charset=UTF-8");
				conn.setFixedLengthStreamingMode(data.length);
				OutputStream out = conn.getOutputStream();
				out.write(data);
				out.close();
			}
			int code = conn.getResponseCode();
			// Any status other than 200 becomes an IOException, which run() routes to
			// responseFailed.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) > 0;) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toByteArray();
		} finally {
			conn.disconnect();
		}
	}

	private static Element find(Element el, String name) {
		// Pre-order depth-first search: the root itself is checked first, then each child subtree
		// in order, and the first match is returned.
		if (name.equals(el.getName())) {
			return el;
		}
		for (Iterator<?> it = el.elementIterator(); it.hasNext();) {
			Element hit = find((Element) it.next(), name);
			if (hit != null) {
				return hit;
			}
		}
		return null;
	}
}
