/*
 * Shows a lazily loaded, two-column grid of suggested items with pull-to-refresh and load-more,
 * plus an express ad for logged-in users. onLazyLoad runs initListeners, initData and initViews in
 * that order. initData must come before initViews because it creates headerView, which initViews
 * hands to the adapter. Both refresh gestures go through loadGuessList, which requests page number
 * page with 30 items and passes the reply to GuessCallback. The adapter shows guessList, so a
 * tapped cell is read from that list and opened in DetailActivity.
 */
package com.priravio.app.other;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.ad.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.GuessLikeBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢
 */
public class GuessFragment extends BaseLazyLoadFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.guess_holder)    View            holder;
    @BindView(R.id.guess_smart_refresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.guess_recycler)      RecyclerView       mRecycler;
    @BindView(R.id.guess_move_top)      FrameLayout        moveTop;

    RelativeLayout headerView;

    GuessAdapter   adapter;
    /**
     * Page number sent with each request. It starts at 1 and onRefresh resets it to 1; nothing in
     * this class advances it, so load-more asks for whatever value it currently holds.
     */
    int            page      = 1;
    List<GuessLikeBean> guessList = new ArrayList<>();

    /**
     *    加载广告
     */
    private void loadAd() {
        // Ads load only when the login state equals 1; any other value returns at once.
        if (AppUtils.getLoginState(getContext()) != 1) return;
        AdLoader.getInstance(getActivity()).loadExpressAdByWidth(1, screenWidth, new GuessAdCallback(this));
    }

  private void loadGuessList() {
        ApiClient.getLikeHelps(0, AppUtils.getToken(getContext()), page, 30, new GuessCallback(this));
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadGuessList();
    }

    @Override protected int getLayoutId() {
        return R.layout.fg_guess;
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadGuessList();
    }

    @Override protected View getBackToTopView() {
        return moveTop;
    }

    @Override protected void initViews() {
        super.initViews();
        adapter = new GuessAdapter(R.layout.page_guess_item, guessList);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Keeps the header shown even while the list is empty, so the empty view sits below it.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setHeaderView(headerView);
        adapter.setEmptyView(createEmptyView(mSmartRefresh));
        adapter.setOnItemClickListener(this);

        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);

        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        // Two items per row.
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecycler.addOnScrollListener(scrollListener);
        mRecycler.setAdapter(adapter);

        this.loadGuessList();
        this.loadAd();
    }

    @Override protected void initListeners() {
        super.initListeners();
    }

    @Override protected void initData() {
        super.initData();
        this.initBackToTop(mRecycler);

        // Full width (-1) and exactly statusBarHeight tall, so the spacer matches the status bar.
        holder.setLayoutParams(new LinearLayout.LayoutParams(-1, statusBarHeight));
        headerView = new RelativeLayout(getContext());
        headerView.setMinimumHeight(1);
    }

    @Override protected void onLazyLoad() {
        super.onLazyLoad();
        initListeners();
        initData();
        initViews();
    }

    @Override public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Ignores clicks while the list is empty. Once it is not empty, position is used directly
        // as an index into guessList.
        if (guessList != null && guessList.size() > 0) {
            WareBean product = GuessLikeBean.parse(guessList.get(position));
            // parse may yield null, in which case the click does nothing.
            if (product != null) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("data", JSON.toJSONString(product));
                // The same code 2019 goes in the reqcode extra and is used as the request code, so
                // DetailActivity's result comes back tagged 2019.
                intent.putExtra("reqcode", 2019);
                startActivityForResult(intent, 2019);
            }
        }
    }
}
