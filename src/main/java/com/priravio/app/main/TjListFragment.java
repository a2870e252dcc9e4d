/*
 * Shows one ranked goods list as a two-column grid. The list type is chosen at construction from
 * the tab position and stored in the arguments, so a recreated fragment restores it in
 * initScreenSize. Pages are requested through a page counter. The results go to callback objects
 * that receive this fragment. Its own pull-to-refresh is turned off: the parent TjFragment drives
 * refresh through refreshList and load-more through loadMore, and this fragment reports back
 * through SuccessListener.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.callback.api.SuccessListener;
import com.priravio.app.core.base.BaseFragment;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.TaskRunner;
import com.priravio.app.main.adapter.TjRankListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TjListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R2.id.tj_un_fg_move_top)
    FrameLayout baseActivityMoveTop;

    @BindView(R2.id.tj_un_swip_layout)
    SmartRefreshLayout searchSwipLayout;
    @BindView(R2.id.tj_un_recycler_view)
    RecyclerView searchRecyclerView;
    TjRankListAdapter rankAdapter;


    RefreshLayout refreshLayout;
    /**
     * Page counter, starting at 1. onLoadMore increments it before loading; onRefresh and
     * refreshList reset it to 1.
     */
    int page = 1;
    List<SearchBean> searchList = new ArrayList<>();
    /**
     * The API list type; it stays -1 if the tab position was not 0 to 3 or no arguments were
     * restored.
     */
    private int type = -1;

    GoodsDialog goodsDialog;
    AdListener adListener = new TjListFragmentAdCallback(this);

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; the list
     * type comes back from the arguments.
     */
    public TjListFragment() {
    }

    /**
     * Maps tab position to list type out of order: 0 to 0, 1 to 2, 2 to 3, 3 to 1. Any other
     * position keeps -1. The type is saved in the arguments for recreation.
     */
    public TjListFragment(int type) {
        switch (type) {
            case 0:
                this.type = 0;
                break;
            case 1:
                this.type = 2;
                break;
            case 2:
                this.type = 3;
                break;
            case 3:
                this.type = 1;
                break;
        }
        Bundle args = new Bundle();
        args.putInt("type", this.type);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_tj_data_list;
    }

    @Override
    protected View getBackToTopButton() {
        return baseActivityMoveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        rankAdapter = new TjRankListAdapter(getActivity(), R.layout.tj_list_item, searchList);
        rankAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        rankAdapter.setAnimationFirstOnly(true);
        rankAdapter.setOnItemClickListener(this);
        rankAdapter.setHeaderWithEmptyEnable(true);
        // Refresh is turned off here because the parent fragment's refresh layout handles it and
        // calls refreshList.
        searchSwipLayout.setEnableRefresh(false);
        searchSwipLayout.setEnableLoadMore(true);
        searchSwipLayout.setOnLoadMoreListener(this);
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setNestedScrollingEnabled(false);
        // Declared as a LinearLayoutManager, but it is a GridLayoutManager with two columns, so
        // the items appear two per row.
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        searchRecyclerView.setLayoutManager(layoutManager);
        searchRecyclerView.setAdapter(rankAdapter);

    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        if (getArguments() != null) {
            // Restores the type from the arguments; a missing key gives -1.
            type = getArguments().getInt("type", -1);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
        initBackToTop(searchRecyclerView);
    }

    @OnClick(R2.id.tj_un_fg_move_top)
    public void onClicked(View v) {
        hideBackToTop();
        searchRecyclerView.smoothScrollToPosition(0);
    }


    private void showWareDetail(@NonNull WareBean wareBean) {
        // Detail mode 1 shows the item in a GoodsDialog and then requests an ad unless the ad
        // status is 0, so any other status value loads it. Any other detail mode opens
        // DetailActivity for a result instead.
        if (AppUtils.getDetailMode(getContext())==1) {
            goodsDialog = new GoodsDialog(getContext(), wareBean);
            goodsDialog.show();
            if (AppUtils.getAdStatus(getContext())==0) {
                return;
            }
            AdLoader.getInstance(getActivity()).loadExpressAdWithRatio(0, 1, (int) (0.8 * screenWidth), new TjListFragmentAdResultCallback(this));
        } else {
            Intent intent = new Intent(getContext(), DetailActivity.class);
            intent.putExtra("sid", wareBean.getSid());
            intent.putExtra("fcode", (float) wareBean.getFcode());
            intent.putExtra("shop_type", wareBean.getMtype());
            startActivityForResult(intent, 2019);
        }
    }

    private void loadFirstPage() {
        ApiClient.getDefaultPage(1, new RankBeanDataCallback(this));
    }

    /**
     * Type 0 has only one page, loaded through getDefaultPage. Any page after the first
     * immediately marks the list as having no more data. refreshLayout is always set at that
     * point, because only onLoadMore raises page above 1. Every other type pages through
     * getHdkRankList.
     */
    private void loadData(){
        if (type == 0) {
            if (page > 1) {
                refreshLayout.setNoMoreData(true);
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                loadFirstPage();
            }
        } else {
            loadPage();
        }
    }

    private void loadPage(){
        ApiClient.getHdkRankList(type,page,new HdkRankDataCallback(this));
    }

    /**
     * Reports success as soon as the reload is started, not when its data arrives. With no
     * network, or if the reload throws, it reports failure and page may already have been reset to
     * 1.
     */
    public void refreshList(SuccessListener callback) {
        try {
            if (TaskRunner.isNetworkAvailable(getContext())) {
                page = 1;
                loadData();
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure();
        }
    }

    /**
     * Ignores the callback; the load-more runs only while this fragment is not hidden.
     */
    public void loadMore(SuccessListener callback, RefreshLayout refreshLayout) {
        if (!isHidden()) {
            onLoadMore(refreshLayout);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // The position indexes searchList, so the list must match what the adapter shows. A null
        // entry, or one that SearchBean.parse cannot turn into a WareBean, is ignored.
        SearchBean searchBean = searchList.get(i);

        if (searchBean == null) {
            return;
        }

        WareBean ware = SearchBean.parse(searchBean);

        if (ware == null) {
            return;
        }
        showWareDetail(ware);
        // Reports the item's sid through ErrorCodes with code 1 after the detail has been shown.
        ErrorCodes.reportAuthError(1, ware.getSid());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        // The layout is saved before loadData, because the single-page type 0 path uses it to
        // finish loading with no more data.
        this.refreshLayout = refreshLayout;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

}
