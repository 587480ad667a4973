/*
 * Builds an http URL from host, port, session segment and method. Each parameter is then appended
 * as a UTF-8 URL-encoded key=value pair, the first after '?' and the rest after '&'.
 */
package com.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 组装排队预约服务的地址: http://host:port/session/method?k=v&...
 */
public class UrlFactory {

	public static String CompoundUrl(String host, String port, String session,
			String method, HashMap<String, String> params) {
		StringBuilder sb = new StringBuilder("http://").append(host).append(':')
				.append(port).append('/').append(session).append('/').append(method);
		char sep = '?';
		// Order follows HashMap iteration, not insertion. An empty map leaves no '?'. For example,
		// {q="a b"} adds "?q=a+b".
		for (Map.Entry<String, String> e : params.entrySet()) {
			sb.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
			sep = '&';
		}
		return sb.toString();
	}

	private static String encode(String s) {
		try {
			// A null key or value becomes an empty string, so {k=null} yields "k=".
			return s == null ? "" : URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
