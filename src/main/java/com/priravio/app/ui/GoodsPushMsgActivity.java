/*
 * Shows a paged list of goods messages inside a SmartRefreshLayout and opens DetailActivity when
 * an item is tapped. initViews wires the adapter to the shared goodsList, sets up the RecyclerView
 * and starts the first request. Every request goes through ApiClient.getXpGoods with a
 * GoodsPushMsgCallback built on this activity, which receives the result. The two RefreshLayout
 * listener methods either load pageNum as it stands or reset it to 1 first. initData sizes the
 * back button and header from the viewport width and status bar height.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.cmp.adapter.GoodsMessageAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.GoodsMessageBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class GoodsPushMsgActivity extends BaseActivity implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.hot_mat_back)
    ImageView mBack;

    @BindView(R2.id.hot_title)
    TextView mTitle;

    @BindView(R2.id.hot_smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.hot_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R2.id.hot_move_top)
    FrameLayout moveTop;

    @BindView(R2.id.hot_header_layout)
    RelativeLayout headerLayout;
    GoodsMessageAdapter goodsAdapter;
    /**
     * Page passed to the next request; this class only ever sets it back to 1, in onRefresh, so any
     * advance happens outside it.
     */
    int pageNum = 1;

    private RelativeLayout tipLayout;

    /**
     * The same list instance is given to the adapter in initViews, so the adapter and onItemClick
     * index the same items while it is not replaced.
     */
    List<GoodsMessageBean> goodsList = new ArrayList<>();

    /**
     * The detail Intent carries the tapped bean's numIid and fcode as the sid and fcode extras,
     * and is started only when GoodsMessageBean.parse returns non-null.
     */
    private void openDetail(GoodsMessageBean goodsBean) {
        WareBean bean = GoodsMessageBean.parse(goodsBean);

        if (bean != null) {
            Intent intent = new Intent(this, DetailActivity.class);
            intent.putExtra("sid", goodsBean.getNumIid());
            intent.putExtra("fcode", (float) goodsBean.getFcode());
            startActivity(intent);
        }
    }

    private void loadGoods() {
        // Always asks for 30 items, so page 2 covers items 31 to 60.
        ApiClient.getXpGoods(pageNum, 30, new GoodsPushMsgCallback(this));
    }

    /**
     * Requests pageNum unchanged.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGoods();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_hot;
    }

    /**
     * Starts over: pageNum is set to 1 before requesting.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoods();
    }

    @Override
    protected View getBackToTopButton() {
        return moveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        goodsAdapter = new GoodsMessageAdapter(R.layout.my_msg_goods_item, goodsList);
        goodsAdapter.setAnimationFirstOnly(true);
        goodsAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        goodsAdapter.setHeaderWithEmptyEnable(true);
        goodsAdapter.setEmptyView(createEmptyView(mRefreshLayout));
        goodsAdapter.setOnItemClickListener(this);

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(goodsAdapter);
        // The loading state is shown before the first request so the screen is not blank while
        // page 1 loads.
        showLoading(11, "");
        loadGoods();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
    }

    @Override
    protected void initData() {
        super.initData();
        // Example: with viewportWidth 1080, space is 135 and the back button is 648 square, with
        // 135 margins and padding on every side.
        int space = viewportWidth / 8;
        int size = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(size, size);
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.setMargins(space, space, space, space);
        mBack.setLayoutParams(backParams);
        mBack.setPadding(space, space, space, space);
        // The header is one and a half status bars tall, truncated to int, and sits below the
        // status bar through its top margin: a 75 px bar gives 112 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (1.5 * statusBarHeight));
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        headerLayout.setLayoutParams(layoutParams);
        headerLayout.setBackgroundColor(Color.WHITE);
        mTitle.setText("今日热销");

        setupBackToTop(mRecyclerView);

        tipLayout = new RelativeLayout(this);
        tipLayout.setPadding(0, 15, 0, 15);
        tipLayout.setGravity(Gravity.CENTER);
        tipLayout.setVisibility(View.GONE);
        RelativeLayout.LayoutParams tipLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tipLayoutParams.setMargins(20, 20, 20, 0);
        tipLayout.setLayoutParams(tipLayoutParams);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(20);
        drawable.setStroke(5, getResources().getColor(R.color.lightgray));

        tipLayout.setBackground(drawable);
    }

    /**
     * Only the back button is bound here, so any click closes the activity.
     */
    @OnClick(R2.id.hot_mat_back)
    public void onClick(View v) {
        finish();
    }

    /**
     * A position past the end of goodsList throws IndexOutOfBoundsException, which is caught and
     * printed, so a stale tap does nothing.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            if (goodsList != null) {
                GoodsMessageBean bean = goodsList.get(position);
                if (bean != null) {
                    openDetail(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
