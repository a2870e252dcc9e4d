/*
 * Fills an order list fragment from the server reply by parsing it into an order list bean and
 * passing its orders to the fragment's adapter.
 */
package com.priravio.app.ui;

import com.alibaba.fastjson.JSON;
import com.priravio.app.core.bean.user.OrderBean;
import com.priravio.app.core.bean.user.OrderListBean;
import com.priravio.app.core.callback.api.DataCallback;

import java.util.List;

class OrderListCallback extends DataCallback {
    final OrderListFragment fragment;

    OrderListCallback(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onFailure(int i, Exception exception) {
        // The empty message is shown only if no orders are held, so a failed reload leaves earlier
        // orders on screen.
        if (this.fragment.orders == null || this.fragment.orders.size() <= 0) {
            this.fragment.showEmpty(0, 11, "没有订单记录");
        }
    }

    @Override
    public void onData(String str) {
        OrderListBean orderListBean = JSON.parseObject(str, OrderListBean.class);
        // A null bean or an empty order list both count as failure.
        if (orderListBean == null) {
            onFailure(-1, null);
            return;
        }
        List<OrderBean> list = orderListBean.getList();
        if (list == null || list.size() <= 0) {
            onFailure(-1, null);
            return;
        }
        this.fragment.orders = list;
        this.fragment.adapter.setNewData(this.fragment.orders);
    }
}
