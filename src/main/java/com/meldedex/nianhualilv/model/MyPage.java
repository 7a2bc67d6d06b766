/*
 * Immutable paging request holding a 1-based page number and a page size; BatTextDbUtil.queryPage
 * reads both to choose one slice of rows.
 */
package com.meldedex.nianhualilv.model;

/**
 * 分页参数
 */
public class MyPage {

    /**
     * 页码，从1开始
     */
    private final int pageNum;

    /**
     * 每页条数
     */
    private final int pageSize;

    public MyPage(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
