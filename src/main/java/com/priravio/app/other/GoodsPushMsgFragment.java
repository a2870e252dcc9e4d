/*
 * Lists pushed goods messages in a RecyclerView with pull-to-refresh and load-more, fetching pages
 * of 30 through ApiClient.getXpGoods for the mGoods list that GoodsMessageAdapter displays.
 * initData sizes the title header and builds a hidden rounded header view. initViews then wires
 * the adapter, refresh layout and recycler, and starts the first load behind a loading indicator.
 * Tapping an item opens DetailActivity when its message parses.
 */
package com.priravio.app.other;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.GoodsMessageBean;
import com.priravio.app.cmp.adapter.GoodsMessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsPushMsgFragment extends BaseFragment implements OnItemClickListener, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    @BindView(R.id.hot_title)
    TextView mTitle;
    @BindView(R.id.hot_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.hot_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.hot_move_top)
    FrameLayout moveTop;
    @BindView(R.id.hot_header_layout)
    RelativeLayout headerLayout;
    /**
     * Built over mGoods, which onItemClick indexes by the clicked position.
     */
    GoodsMessageAdapter mAdapter;
    /**
     * Page number sent with each request; refresh resets it to 1.
     */
    int mPage = 1;
    List<GoodsMessageBean> mGoods = new ArrayList<>();
    private RelativeLayout mHeaderView;

    /**
     * Nothing opens when GoodsMessageBean.parse returns null. Otherwise numIid is sent as sid, and
     * fcode is cast to float and sent as fcode.
     */
    private void showDetail(GoodsMessageBean messageBean){
        if (GoodsMessageBean.parse(messageBean) != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("sid", messageBean.getNumIid());
            intent.putExtra("fcode", (float) messageBean.getFcode());
            startActivity(intent);
        }
    }
    private void loadData() {
        // Asks for page mPage with 30 items and hands GoodsPushMsgCallback a reference to this
        // fragment.
        ApiClient.getXpGoods(mPage, 30, new GoodsPushMsgCallback(this));
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the page that mPage currently holds; this method does not change it.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_hot;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The page is reset before the request so that refresh always starts from page 1.
        mPage = 1;
        loadData();
    }

    @Override
    protected View getBackToTopButton() {
        return moveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mAdapter = new GoodsMessageAdapter(R.layout.my_msg_goods_item, mGoods);
        mAdapter.setAnimationFirstOnly(true);//是否只有第一次加载时才会有动画
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Keeps the header visible while the empty view shows. mHeaderView is created in initData,
        // so that must already have run for a header to be set.
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setHeaderView(mHeaderView);
        mAdapter.setEmptyView(createEmptyView(mRefreshLayout));
        mAdapter.setOnItemClickListener(this);

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(mAdapter);

        showLoading(11, "");
        loadData();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
    }

    @Override
    protected void initData() {
        super.initData();

        // Height is 1.5 times statusBarHeight, truncated, below a top margin of one
        // statusBarHeight: 60 px gives a 90 px header with a 60 px margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (statusBarHeight * 1.5));
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        headerLayout.setLayoutParams(layoutParams);
        mTitle.setText("爆款推荐");
        setupBackToTop(mRecyclerView);
        Context context = getContext();

        mHeaderView = new RelativeLayout(context);
        mHeaderView.setPadding(0, 15, 0, 15);
        mHeaderView.setGravity(Gravity.CENTER);
        // The header starts hidden, with a white fill, 20 px corners, a 5 px light gray border and
        // 20 px margins on the sides and top.
        mHeaderView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams headerViewParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        headerViewParam.setMargins(20, 20, 20, 0);
        mHeaderView.setLayoutParams(headerViewParam);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(20);
        shape.setStroke(5,getResources().getColor(R.color.lightgray));
        mHeaderView.setBackground(shape);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            if (mGoods != null) {
                // Indexes mGoods directly with position. An out-of-range index throws and is
                // caught and printed, so that click does nothing.
                GoodsMessageBean bean = mGoods.get(position);
                if (bean != null) {
                    showDetail(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
