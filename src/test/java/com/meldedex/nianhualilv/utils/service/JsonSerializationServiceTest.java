/*
 * Checks that JsonSerializationService, built reflectively through its no-argument constructor and
 * initialised with a context as the router does, turns a BatText into exact JSON text.
 */
package com.meldedex.nianhualilv.utils.service;

import static org.junit.Assert.assertEquals;

import com.meldedex.nianhualilv.model.battext.BatText;
import com.xuexiang.xrouter.facade.service.SerializationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonSerializationServiceTest {

    @Test
    public void turnsBatTextIntoJson() throws Exception {
        // 与路由一样：按类创建服务，再用上下文初始化
        SerializationService service = JsonSerializationService.class.getDeclaredConstructor().newInstance();
        service.init(RuntimeEnvironment.getApplication());
        // The expected text has no spaces, the long timestamp is written as a plain number, and
        // the Chinese text and braces are unescaped.
        assertEquals("{\"id\":7,\"timemillis\":1700000000000,\"template\":\"第{n}条\",\"result\":\"第1条\"}",
                service.object2Json(new BatText(7, 1700000000000L, "第{n}条", "第1条")));
    }
}
