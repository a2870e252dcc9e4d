/*
 * Lombok bean that wraps a list of OrderBean entries.
 */
package com.priravio.app.core.bean.user;

import java.util.List;

import lombok.Data;

/**
 * 用户订单列表
 */
@Data
public class OrderListBean {
    private List<OrderBean> list;
}
