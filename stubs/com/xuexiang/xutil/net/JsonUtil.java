// Stand-in for the outside XUtil library (not served by Maven Central): only what this project uses.
package com.xuexiang.xutil.net;

import com.google.gson.Gson;

/**
 * JSON工具，交给Gson完成
 */
public final class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 把对象转为JSON文本
     */
    public static String toJson(Object data) {
        return GSON.toJson(data);
    }
}
