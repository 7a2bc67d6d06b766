package com.meldedex.nianhualilv.utils.service;

import android.content.Context;

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 默认使用的JSON序列化服务
 */
@Router
public class JsonSerializationService implements SerializationService {

    /**
     * Returns whatever JsonUtil.toJson gives for data, with no handling of its own.
     */
    @Override
    public String object2Json(Object data) {
        return JsonUtil.toJson(data);
    }

    /**
     * Empty body, so calling this with any context has no effect.
     */
    @Override
    public void init(Context context) {
    }

}
