/*
 * Shows a two-column grid of items for one material id, loaded page by page from ApiClient,
 * with pull-to-refresh, load-more and a back-to-top button. In some cases it also shows an ad
 * header. All setup waits for onLazyLoad, which reads the id, wires back-to-top and then builds
 * the adapter and sends the first request. Responses go to MaterialFragmentDataCallback, which
 * receives this fragment and so can reach its list and pageIndex. A tapped item is converted to a
 * WareBean and opened in DetailActivity as JSON.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.main.adapter.MaterialAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseLazyLoadFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Default id, kept until initListeners replaces it with the "mid" argument; the same value is
     * also the fallback when that argument is absent.
     */
    private String materialId = "3756";
    MaterialAdapter adapter;
    /**
     * Page number sent with each request; onRefresh resets it to 1, and onLoadMore sends whatever
     * value it holds at that moment.
     */
    int pageIndex = 1;
    /**
     * The same list is given to the adapter and read by onItemClick, so a tapped position is
     * looked up directly in it.
     */
    List<TbMaterielBean> materials = new ArrayList<>();

    @BindView(R.id.tab_page_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tab_page_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tab_page_move_top)
    FrameLayout moveTop;

    RelativeLayout headerView;

    public static MaterialFragment newInstance(String mid) {
        MaterialFragment fragment = new MaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_mate;
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new MaterialAdapter(R.layout.mate_item, materials);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setHeaderWithEmptyEnable(true);
        // The empty view is created with the refresh layout as its parent, and
        // setHeaderWithEmptyEnable keeps any header shown while the list is empty.
        adapter.setEmptyView(createEmptyView(mRefreshLayout));
        adapter.setOnItemClickListener(this);
        // This must come after the adapter is created, because setupHeader may attach a header
        // view to it.
        setupHeader();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        // Shows the loading state before the first request goes out.
        showLoading(11, "");
        loadMaterials();
    }

    // 构建头部布局
    private void setupHeader() {
        // A header is built only when getMode returns 1 and the id is one of the two listed ones,
        // so the default "3756" never gets one. The header starts out GONE and takes no space.
        if (AppUtils.getMode(getContext()) == 1
                && (materialId.equals("9660") || materialId.equals("13366"))) {
            headerView = new RelativeLayout(getContext());
            headerView.setPadding(0, 20, 0, 20);
            headerView.setGravity(Gravity.CENTER);
            headerView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, -2);
            lp.setMargins(20, 20, 20, 0);
            headerView.setLayoutParams(lp);
            adapter.setHeaderView(headerView);
            loadAd();
        }
    }

    // 加载广告
    private void loadAd() {
        // Repeats the mode check, so the ad request is skipped outside mode 1 whoever calls this.
        if (AppUtils.getMode(getContext()) != 1)
            return;
        AdLoader.getInstance(getActivity()).loadExpressAdByWidth(
                1, -1,
                new MaterialFragmentViewCallback(this));
    }

    // 加载物料
    private void loadMaterials() {
        // Asks for 30 items of the current id and page; the result is handled by
        // MaterialFragmentDataCallback.
        ApiClient.getMaterialList(materialId, pageIndex, 30, new MaterialFragmentDataCallback(this));
    }

    // 打开详情页
    private void openDetail(TbMaterielBean item) {
        WareBean ware = TbMaterielBean.parse(item);
        // parse can return null, and in that case the tap opens nothing.
        if (ware != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("data", JSON.toJSONString(ware));
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadMaterials();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        AppUtils.log("上拉加载更多:page=" + pageIndex);
        loadMaterials();
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    @Override
    protected void initData() {
        super.initData();

        initBackToTop(mRecyclerView);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        if (getArguments() != null)
            materialId = getArguments().getString("mid", "3756");
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Order matters here. initListeners sets materialId first, initData then wires back-to-top
        // on the recycler view, and only after that does initViews build the header and send the
        // first request with that id.
        initListeners();
        initData();
        initViews();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any failure in the lookup or in opening the detail, such as a position outside the list,
        // is caught and printed so that a tap cannot crash the fragment.
        try {
            if (materials != null) {
                TbMaterielBean item = materials.get(position);
                if (item != null)
                    openDetail(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.log("首页--物料:" + materialId);
    }
}
