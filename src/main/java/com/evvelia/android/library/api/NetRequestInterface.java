/*
 * Contract for issuing a network request. An implementation receives the parameters, a
 * NetResponseListener to report to, a Context and an int naming the service. The constants hold a
 * request-type key and its get and post values.
 */
package com.evvelia.android.library.api;

import android.content.Context;

public interface NetRequestInterface {

    public static final String REQUESTYPE = "requestype";
    public static final String REQUESTBYGET = "get";
    public static final String REQUESTBYPOST = "post";

    /**
     * @param textParameter 参数封装类
     * @param l             监听器
     * @param number        服务的编号
     */
    void dorequest(NetParameters textParameter,
                   NetResponseListener l, Context context, int number);

}
