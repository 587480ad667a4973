/*
 * Runs each HTTP request on its own new thread and hands the outcome back on the main thread.
 * dorequest calls request, which turns a NetParameters into a GET url or a POST form body,
 * requires status 200 and returns the body as UTF-8 text; the body or the exception is then posted
 * to the listener with the caller's number, so the caller can tell responses apart.
 */
package com.evvelia.android.library.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evvelia.android.library.util.HBLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 在工作线程里发出 HTTP 请求，结果在主线程交给监听器。
 */
public class NetRequestInterfaceImp implements NetRequestInterface {

    private static final String URL_KEY = "url";
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever worker
     * finished.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void dorequest(final NetParameters textParameter, final NetResponseListener l,
                          Context context, final int number) {
        new Thread() {
            @Override
            public void run() {
                try {
                    final String body = request(textParameter);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            HBLog.d("tag=" + number + " 返回：" + body);
                            l.onComplete(body, number);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            HBLog.d("tag=" + number + " 返回：" + e.getMessage());
                            l.onException(e, number);
                        }
                    });
                }
            }
        }.start();
    }

    private static String request(NetParameters p) throws IOException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : p.getParams().entrySet()) {
            // The request-type and url entries steer the request and are not sent as parameters.
            if (REQUESTYPE.equals(e.getKey()) || URL_KEY.equals(e.getKey())) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            // Keys and values are URL-encoded; a null value is sent as an empty string, so key "q"
            // with null becomes "q=".
            query.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        String url = p.getValue(URL_KEY);
        boolean post = REQUESTBYPOST.equalsIgnoreCase(p.getValue(REQUESTYPE));
        if (!post && query.length() > 0) {
            if (url.indexOf('?') < 0) {
                url = url + "?";
            } else if (!url.endsWith("?") && !url.endsWith("&")) {
                url = url + "&";
            }
            url = url + query;
        }
        HBLog.d("请求：" + url + (post ? " " + query : ""));
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            conn.setUseCaches(false);
            if (post) {
                byte[] form = query.toString().getBytes("UTF-8");
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = conn.getOutputStream();
                out.write(form);
                out.close();
            }
            // Only 200 counts as success; any other code becomes an IOException carrying the
            // status.
            int state = conn.getResponseCode();
            if (state != HttpURLConnection.HTTP_OK) {
                throw new IOException("网络" + state + "错误");
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } finally {
            // Runs on every path, including the exception thrown for a bad status.
            conn.disconnect();
        }
    }
}
