package com.priravio.app.core.bean;

/**
 * 分类下的小分类（AssortBean 的 children），没有被读取的字段
 */
public class SmallAssortBean {
}
