/*
 * Shows one category's materials in a two-column grid with pull-to-refresh and load-more,
 * requesting pages of 30 through ApiClient with the category id from its arguments. Setup runs on
 * lazy load: arguments first, then back-to-top, then the views, which show loading and send the
 * first request. TypeSubCallback writes results back into materials, adapter, mSmartRefresh and
 * pageNum through package access; onRefresh resets pageNum while load-more reuses it. Tapping an
 * item converts it to a WareBean and opens DetailActivity with it as JSON.
 */
package com.priravio.app.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.bean.WareBean;

import java.util.List;

public class TypeSubFragment extends BaseLazyLoadFragment implements OnItemClickListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    @BindView(R.id.type_smart_refresh) SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.type_recycler_view) RecyclerView mRecycler;
    @BindView(R.id.type_move_top) FrameLayout moveTop;

    private String categoryId;
    /**
     * Null until the first non-empty page arrives; page 1 replaces it and later pages append to
     * it.
     */
    List<TbMaterielBean> materials;
    TypeAdapter adapter;

    /**
     * Next page to request; starts at 1 and is advanced only by the callback after a non-empty
     * page.
     */
    int pageNum = 1;
    private int pageSize = 30;

    /**
     * The id is stored under "mid", the key initListeners reads back.
     */
    public static TypeSubFragment newInstance(String material_id) {
        Bundle bundle = new Bundle();
        bundle.putString("mid", material_id);
        TypeSubFragment subFragment = new TypeSubFragment();
        subFragment.setArguments(bundle);
        return subFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_type_sub;
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // On the first lazy load materials is still null, since the first request is sent only at
        // the end of this method.
        adapter = new TypeAdapter(R.layout.page_type_item, materials);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(createEmptyView(mSmartRefresh));
        adapter.setOnItemClickListener(this);
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecycler.addOnScrollListener(scrollListener);
        mRecycler.setAdapter(adapter);
        showLoading(11, "");
        loadData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        if (getArguments() != null && getArguments().containsKey("mid")) {
            // The default applies only when "mid" is present but maps to null; without the key
            // categoryId stays null. The fallback equals WOMEN_CLOTHING's id in TypeCategory.
            categoryId = getArguments().getString("mid", "13367");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initBackToTop(mRecycler);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Order matters: categoryId must be read before initViews calls loadData, otherwise the
        // first request is given a null id.
        initListeners();
        initData();
        initViews();
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callback replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    private void loadData() {
        ApiClient.getMaterialList(categoryId, pageNum, pageSize, new TypeSubCallback(this));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        try {
            if (materials != null) {
                // Indexes materials directly with the clicked position; any exception from the
                // lookup or conversion is caught below and only printed.
                TbMaterielBean bean = materials.get(position);
                if (bean != null) {
                    WareBean ware = TbMaterielBean.parse(bean);
                    if (ware != null) {
                        Intent intent = new Intent(getContext(), DetailActivity.class);
                        intent.putExtra("data", JSON.toJSONString(ware));
                        startActivity(intent);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
