/*
 * Holds request parameters in insertion order; the sender reads the request type and url from it
 * and encodes the remaining entries as the query.
 */
package com.evvelia.android.library.api;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：按加入顺序保存。requestype 与 url 说明请求方式与地址，其余都是请求参数。
 */
public class NetParameters {

    private final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

    public void addParam(String key, String value) {
        // Adding an existing key again replaces its value but keeps its original place in the
        // order.
        params.put(key, value);
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
