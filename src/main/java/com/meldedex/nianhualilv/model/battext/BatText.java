/*
 * Immutable value for one batch-text record, holding an id, a millisecond timestamp, the template
 * and its generated result. BatTextDbUtil stores and reads these records, and JSON serialization
 * writes the four fields in declaration order.
 */
package com.meldedex.nianhualilv.model.battext;

/**
 * 批量文字
 */
public class BatText {

    /**
     * 主键，0表示新增
     */
    private final int id;

    /**
     * 时间戳（毫秒）
     */
    private final Long timemillis;

    /**
     * 文字模板
     */
    private final String template;

    /**
     * 生成结果
     */
    private final String result;

    /**
     * An id of 0 makes BatTextDbUtil.save insert a new row. A positive id updates that row
     * instead, and save returns false when no such row exists.
     */
    public BatText(int id, Long timemillis, String template, String result) {
        this.id = id;
        this.timemillis = timemillis;
        this.template = template;
        this.result = result;
    }

    public int getId() {
        return id;
    }

    public Long getTimemillis() {
        return timemillis;
    }

    public String getTemplate() {
        return template;
    }

    public String getResult() {
        return result;
    }
}
