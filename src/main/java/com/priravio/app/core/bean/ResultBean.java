/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these response fields.
 */
package com.priravio.app.core.bean;

import lombok.Data;

/**
 * 接口返回的外层数据：code 为 1 时成功，data 以字符串交给回调
 */
@Data
public class ResultBean {
    private int code;
    private String data;
    private String message;
    private String msg;
}
