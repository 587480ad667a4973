/*
 * Caches parsed XML response roots by URL in a static map. The first request for a URL goes
 * through FSHttpRequest, and a successful result is stored before the caller's delegate hears of
 * it. Later requests for the same URL get the stored Element posted to the main looper. Failures
 * are passed on without caching.
 */
package com.util;

import android.os.Handler;
import android.os.Looper;

import com.net.FSHttpRequest;
import com.net.FSHttpResponseDelegate;

import org.dom4j.Element;
import org.xml.sax.SAXException;

import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

/**
 * 带内存缓存的请求: 同一url取过一次后, 之后从缓存应答 (只在主线程使用)
 */
public class UCache {

	/**
	 * Keyed by the full URL string, so the same method with other query parameters is a separate
	 * entry; this class never removes entries.
	 */
	private static final HashMap<String, Element> CACHE = new HashMap<String, Element>();

	public static void startRequest(final String url, final FSHttpResponseDelegate delegate,
			final String responseName) throws ParserConfigurationException, SAXException {
		final Element hit = CACHE.get(url);
		if (hit != null) {
			// The hit is posted, not delivered inline, so the delegate runs on the main thread
			// after startRequest has already returned.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					delegate.responseSuccess(responseName, hit);
				}
			});
			return;
		}
		FSHttpRequest.startRequest(url, new FSHttpResponseDelegate() {
			@Override
			public void responseSuccess(String name, Element response) {
				// Only successes are stored, so a URL that failed is fetched again on its next
				// call.
				CACHE.put(url, response);
				delegate.responseSuccess(name, response);
			}

			@Override
			public void responseFailed(String name, Exception e) {
				delegate.responseFailed(name, e);
			}
		}, responseName);
	}
}
