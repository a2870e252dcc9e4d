package com.priravio.app.core.bean;

/**
 * 智能搜索（search_type 为 2）直接匹配到的商品，字段与搜索结果相同，用 SearchBean.parse 转换
 */
public class SmartSearchBean extends SearchBean {
}
