/*
 * Lists the current user's orders for the one state code passed in as the "state" argument.
 * initScreenSize reads that code and the user's pid and utoken. initData sets up the recycler and
 * builds the empty view. initViews creates the adapter, turns off refresh and load-more, attaches
 * the empty view and calls loadOrders, whose OrderListCallback handles the reply. The
 * UserRepository opened in initScreenSize is closed in onDestroy.
 */
package com.priravio.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.cmp.adapter.OrderLinearAdapter;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.user.OrderBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;

import java.util.List;

public class OrderListFragment extends BaseFragment {

    @BindView(R2.id.order_list_easy_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.order_list_recycler)
    RecyclerView mRecyclerView;

    private UserRepository userHelper;


    /**
     * orders and adapter are package-private, so other classes in this package can reach them;
     * orders is not assigned here, so the adapter is built with a null list.
     */
    List<OrderBean> orders;
    OrderLinearAdapter adapter;

    private View emptyView;

    /**
     * Used when the "state" argument is missing; it matches the first tab's code in
     * OrderListActivity.
     */
    private int orderState = 10;

    private int pageIndex = 1; // 页码从1开始

    /**
     * With pageIndex fixed at 1 and load-more turned off, this one request is the only page
     * fetched.
     */
    private int pageSize = 5000; // 一次取全部订单, 同兑换记录

    private String pid;

    private String utoken;

    /**
     * The state travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment, instead of in a field.
     */
    public static OrderListFragment newInstance(int orderState) {
        Bundle args = new Bundle();
        args.putInt("state", orderState);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_order_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new OrderLinearAdapter(R.layout.fg_order_list_item,orders);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setAnimationFirstOnly(true);
        //默认禁止
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        loadOrders();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("state")) {
            orderState = bundle.getInt("state", 0);
        }
        userHelper = new UserRepository();

        UserBean bean = userHelper.findUser();
        if (bean != null) {
            pid = bean.getPid();
            utoken = bean.getUtoken();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        emptyView = createEmptyView(mRefreshLayout);
        showEmpty(0,11,"没有订单记录");
    }

    public void loadOrders() {
        // Sends nothing when pid or utoken is empty, so a user with no stored login gets no
        // request and no message.
        if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(utoken)) {
            ApiClient.getUserOrderList(pageIndex, pageSize, orderState, pid, utoken, new OrderListCallback(OrderListFragment.this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when initScreenSize did not run.
        if (userHelper != null) {
            userHelper.close();
        }
    }
}
