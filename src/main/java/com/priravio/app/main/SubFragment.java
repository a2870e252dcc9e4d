/*
 * Shows one category's goods as a two-column, pull-to-refresh list whose header holds a banner
 * container and a four-column grid of shuffled subcategories. On lazy load, initListeners reads
 * the category, initData builds the header views and initViews attaches the adapters and starts
 * the first request, so this order must hold. Goods are requested from ApiClient by the selected
 * subcategory name, or by the main category name and id when none is picked, and
 * SubFragmentDataCallback receives the results. The shared page and selectedSubName fields decide
 * what each refresh, load-more or subcategory tap fetches. Tapping a goods item opens a dialog or
 * a detail screen.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.adv.csj.CsjNativeAdCallback;
import com.priravio.app.core.base.BaseLazyLoadFragment;
import com.priravio.app.core.bean.HdkBean;
import com.priravio.app.core.bean.HdkCat;
import com.priravio.app.core.bean.HdkSubCat;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.GoodsConverter;
import com.priravio.app.main.adapter.SubListAdapter;
import com.priravio.app.main.adapter.SubcatAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 详细分类
 */
public class SubFragment extends BaseLazyLoadFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.sub_list_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.sub_list_recycler)
    RecyclerView mRecycler;
    @BindView(R2.id.sub_list_move_top)
    FrameLayout moveTop;

    private HdkCat cat;
    private List<HdkSubCat> subCats;
    private SubcatAdapter subcatAdapter;
    private RecyclerView subcatRecycler;
    RelativeLayout bannerContainer;
    SubListAdapter listAdapter;
    List<HdkBean> wares;
    int page = 1;
    private String selectedSubName;
    private int shopType = 0;

    private LinearLayout headerLayout;
    GoodsDialog goodsDialog;

    /**
     * The category is stored under the "cat" key, which initListeners reads back.
     */
    public static SubFragment newInstance(HdkCat data) {
        SubFragment fg = new SubFragment();
        Bundle bd = new Bundle();
        bd.putSerializable("cat", data);
        fg.setArguments(bd);
        return fg;
    }

    /**
     * The position indexes wares directly, and any exception thrown here, such as a bad index, is
     * caught and printed.
     */
    private OnItemClickListener itemClickListener = (adapter, view, position) -> {
        try {
            if (wares != null) {
                HdkBean item = wares.get(position);
                if (item != null) {
                    // For example, a shop type of "B" gives 1 and anything else, including null,
                    // gives 0. openDetail then forwards this value as "shop_type".
                    shopType = "B".equals(item.getShoptype()) ? 1 : 0;
                    openDetail(GoodsConverter.hdkBeanToWareBean(item));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    };

    /**
     * The same listener handles every ad that SubFragmentAdLoadCallback renders.
     */
    AdListener adListener = new SubFragmentAdCallback(this);

    private void openDetail(WareBean info) {
        // Detail mode 1 shows a dialog, and any other mode opens DetailActivity.
        if (AppUtils.getDetailMode(SubFragment.this.getContext()) == 1 ) {
            goodsDialog = new GoodsDialog(SubFragment.this.getActivity(), info);
            goodsDialog.show();
            // Ad mode 0 leaves the dialog without an ad. Otherwise the express ad is 80% of the
            // screen width, so a width of 1080 gives 864.
            if (AppUtils.getAdMode(SubFragment.this.getContext()) == 0) {
                return;
            }
            AdLoader.getInstance(SubFragment.this.getActivity()).loadExpressAdWithRatio(0, 1, (int)(0.8 * screenWidth), new SubFragmentAdLoadCallback(this));
        } else {
            Intent detail = new Intent(SubFragment.this.getActivity(), DetailActivity.class);
            // The goods are sent as fastjson text, and 2019 is used both as the "reqcode" extra
            // and as the request code.
            detail.putExtra("data", JSON.toJSONString(info));
            detail.putExtra("reqcode", 2019);
            detail.putExtra("shop_type",shopType);
            SubFragment.this.startActivityForResult(detail, 2019);
        }

    }

    /**
     * A non-null sub searches by that name with category -1. A null sub needs cat, which is set
     * only when the "cat" argument was present.
     */
    private void loadWares(String sub) {
        String keyword;
        int category;
        if (sub != null) {
            keyword = sub;
            category = -1;
        } else {
            keyword = cat.getMainName();
            category = cat.getCid();
        }
        ApiClient.getKeywordItems(page,keyword,category,new SubFragmentDataCallback(SubFragment.this));
    }

    private void loadFeedAd() {
        // The feed ad loads only in ad mode 1, through the core.ad loader rather than the csj one
        // used for the dialog.
        if (AppUtils.getAdMode(getContext()) != 1) {
            return;
        }

        com.priravio.app.core.ad.AdLoader.getInstance(getActivity()).loadExpressAd(1, 1, screenWidth, new SubFragmentViewCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_sub;
    }

    /**
     * Passing selectedSubName keeps refresh and load-more on the subcategory the user chose.
     */
    private void reload() {
        loadWares(selectedSubName);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts from the first page.
        page = 1;
        reload();
    }

    @Override
    protected View getBackToTopView() {
        return moveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        subcatAdapter = new SubcatAdapter(R.layout.sub_cat_item, subCats);
        subcatAdapter.setAnimationFirstOnly(true);
        subcatAdapter.setHeaderWithEmptyEnable(false);
        // Subcategory taps come back to this fragment's onItemClick.
        subcatAdapter.setOnItemClickListener(this);
        subcatRecycler.setHasFixedSize(true);
        subcatRecycler.setNestedScrollingEnabled(false);
        subcatRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        subcatRecycler.setAdapter(subcatAdapter);
        mSmartRefresh.setEnableRefresh(true);
        mSmartRefresh.setEnableLoadMore(true);
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        listAdapter = new SubListAdapter(R.layout.main_item, wares);
        listAdapter.setAnimationFirstOnly(true);
        // Keeping the header while the list is empty keeps the subcategory grid usable when no
        // goods come back.
        listAdapter.setHeaderWithEmptyEnable(true);
        listAdapter.setHeaderView(headerLayout);
        listAdapter.setEmptyView(createEmptyView(mSmartRefresh));
        listAdapter.setOnItemClickListener(itemClickListener);
        mRecycler.setHasFixedSize(true);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecycler.addOnScrollListener(scrollListener);
        mRecycler.setAdapter(listAdapter);
        showLoading(11, "");
        reload();
        loadFeedAd();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Without arguments, cat and subCats both stay null.
        if (getArguments() != null) {
            cat = (HdkCat) getArguments().getSerializable("cat");
        }

        if (cat != null) {
            subCats = cat.getList();
            // This shuffles cat's own list in place. The adapter and onItemClick both use this
            // shuffled order, so positions match.
            Collections.shuffle(subCats);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initBackToTop(mRecycler);
        // initViews needs these header views to already exist, because it attaches them to the
        // list adapter.
        headerLayout = new LinearLayout(getContext());
        headerLayout.setOrientation(LinearLayout.VERTICAL);

        bannerContainer = new RelativeLayout(getContext());
        headerLayout.addView(bannerContainer, new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        subcatRecycler = new RecyclerView(getContext());
        headerLayout.addView(subcatRecycler, new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // This order is required because each step uses fields set by the one before it.
        initListeners();
        initData();
        initViews();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Choosing a subcategory resets page to 1 before loading its goods.
        HdkSubCat sub = subCats.get(position);
        selectedSubName = sub.getSonName();
        page = 1;
        loadWares(selectedSubName);
    }

    /**
     * 商品弹窗广告加载完成后渲染第一条，事件交给 adListener
     */
    static class SubFragmentAdLoadCallback extends CsjNativeAdCallback {
        /**
         * This field supplies the activity and adListener used when rendering the ad.
         */
        final SubFragment fragment;

        SubFragmentAdLoadCallback(SubFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * A failed load is ignored, and the dialog stays open without an ad.
         */
        @Override
        protected void onLoadFailed() {

        }

        @Override
        protected void onLoadSuccess(List<TTNativeExpressAd> ads) {
            // Only the first loaded ad is shown.
            AdLoader.getInstance(fragment.getActivity()).showExpressAd(ads.get(0), fragment.adListener);
        }
    }
}
