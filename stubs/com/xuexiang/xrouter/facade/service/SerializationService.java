// Stand-in for the outside XRouter library (not served by Maven Central): only what this project uses.
package com.xuexiang.xrouter.facade.service;

import android.content.Context;

/**
 * 路由使用的序列化服务
 */
public interface SerializationService {

    /**
     * 把对象转为JSON文本
     */
    String object2Json(Object data);

    /**
     * 路由创建服务后调用的初始化
     */
    void init(Context context);
}
