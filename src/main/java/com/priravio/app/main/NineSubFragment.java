/*
 * Shows one tab of a paged goods list: it fetches pages of 30 items for its tab, lists them in a
 * RecyclerView inside a SmartRefreshLayout, and opens a goods detail when a row is tapped. Setup
 * runs only on the first lazy load, in a fixed order: the tab index is read from the arguments,
 * the back-to-top button is attached, and then the adapter, header and refresh handling are built.
 * The app's detail mode decides whether a tap shows a dialog, possibly with an express ad, or
 * starts DetailActivity. Tab "0" also gets a header row and a top ad.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.bean.ZtkBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.main.adapter.NineAdapter;

import java.util.List;

public class NineSubFragment extends BaseLazyLoadFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.nine_sub_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.nine_sub_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.nine_sub_movetop)
    FrameLayout moveTop;

    /**
     * Page number sent by loadData; onRefresh sets it back to 1 before reloading, while onLoadMore
     * sends it unchanged.
     */
    int pageIndex = 1;
    /**
     * String form of the int "index" argument, "0" by default; only tab "0" gets the header view
     * and top ad, so it must be set before initViews runs.
     */
    private String tabIndex = "0";
    NineAdapter adapter;
    /**
     * Handed to the adapter and read by onItemClick using the clicked position; a null or empty
     * list makes taps do nothing.
     */
    List<ZtkBean> items;

    RelativeLayout headerLayout;
    GoodsDialog itemDialog;
    AdListener adListener = new NineSubAdCallback(this);

    /**
     * The index is stored under "index", the key that initListeners reads back into tabIndex.
     */
    public static NineSubFragment newInstance(int index) {
        NineSubFragment fm = new NineSubFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fm.setArguments(bundle);
        return fm;
    }

    /**
     * 打开详情页
     */
    private void openDetail(WareBean bean) {
        // Detail mode 1 shows an in-page dialog; any other value opens DetailActivity.
        if (AppUtils.getDetailMode(getContext()) == 1) {
            itemDialog = new GoodsDialog(getActivity(), bean);
            itemDialog.show();
            // Ad mode 0 ends after the dialog; any other mode loads an ad 80% of screenWidth
            // wide, for example 1080 * 0.8 = 864 px.
            if (AppUtils.getAdMode(getContext()) == 0) {
                return;
            }
            AdLoader.getInstance(getActivity()).loadExpressAdWithRatio(
                    0, 1, (int) (screenWidth * 0.8), new CsjAdCallback(this)
            );
        } else {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            // The bean goes over as a JSON string, and 2019 is passed both as an extra and as the
            // result request code.
            intent.putExtra("data", JSON.toJSONString(bean));
            intent.putExtra("reqcode", 2019);
            startActivityForResult(intent, 2019);
        }
    }

    /**
     * 加载头部广告
     */
    private void loadTopAd() {
        // The top ad loads only in ad mode 1, across the full screenWidth.
        if (AppUtils.getAdMode(getContext()) != 1) {
            return;
        }
        com.priravio.app.core.ad.AdLoader.getInstance(getActivity()).loadExpressAd(1,
                1, screenWidth, new NineSubContainerCallback(this));
    }

    /**
     * 加载数据列表
     */
    private void loadData() {
        // Always asks for 30 items of the current page for this tab.
        ApiClient.getNineList(pageIndex, 30, tabIndex,
                new NineSubDataCallback(this));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_nine_sub;
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new NineAdapter(R.layout.page_nine_item, items);
        adapter.setAnimationFirstOnly(true);
        // With this set, the empty view shows below the header instead of hiding it.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(createEmptyView(mRefreshLayout));
        adapter.setOnItemClickListener(this);
        // Only tab "0" builds the header and requests the top ad.
        if (tabIndex.equals("0")) {
            //添加头部视图
            headerLayout = new RelativeLayout(getContext());
            headerLayout.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams hParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are 20 px on the left, top and right, with none at the bottom.
            hParams.setMargins(20, 20, 20, 0);
            headerLayout.setLayoutParams(hParams);
            adapter.setHeaderView(headerLayout);
            loadTopAd();
        }
        // Refresh Layout
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Recycler
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        // The loading view is shown before the first fetch of page 1.
        showLoading(11, "");
        loadData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // With no arguments, tabIndex keeps its default "0".
        if (getArguments() != null) {
            tabIndex = getArguments().getInt("index", 0) + "";
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initBackToTop(mRecyclerView);
    }

    @Override
    protected void onLazyLoad() {
        // Order matters: initListeners sets tabIndex, initData attaches back-to-top to
        // mRecyclerView, and initViews then reads tabIndex to decide on the header.
        super.onLazyLoad();
        initListeners();
        initData();
        initViews();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // If ZtkBean.parse returns null for the row, nothing opens.
        if (items != null && items.size() > 0) {
            WareBean vo = ZtkBean.parse(items.get(position));
            if (vo == null) return;
            openDetail(vo);
        }
    }

}
