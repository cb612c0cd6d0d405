/*
 * Collects request fields in insertion order through chained val calls.
 */
package com.dalvirex.emergencyrescue.http.result;

import java.util.LinkedHashMap;
import java.util.Map;

// 请求参数, 作为 JSON 请求体发送
public class ReqParams {
    private final Map<String, Object> map = new LinkedHashMap<>();

    public static ReqParams get() {
        return new ReqParams();
    }

    /**
     * Putting an existing key replaces its value and keeps its original position in the map.
     */
    public ReqParams val(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> map() {
        return map;
    }
}
