/*
 * Shows a paged, two-column grid of materials for the category id and title passed in the starting
 * intent. Pull-to-refresh and load-more both call loadMaterials with the current pageNum.
 * initScreenSize reads the extras, and initData sizes the back button and builds a hidden header
 * card. initViews then hands that header and the materials list to the adapter and starts the
 * first load. Tapping an item converts it to a WareBean and, depending on the ad status setting,
 * either opens a goods dialog with an optional ad or starts DetailActivity for a result.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.TbMaterielBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.main.adapter.MaterialAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends BaseActivity implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.mat_back)
    ImageView mBack;
    @BindView(R.id.mat_title)
    TextView mTitle;
    @BindView(R.id.mat_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.mat_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Page sent by loadMaterials; it is reset to 1 on refresh and is not advanced in this class.
     */
    int pageNum = 1;
    MaterialAdapter adapter;
    /**
     * Backing list shared with the adapter and read by onItemClick by position.
     */
    List<TbMaterielBean> materials = new ArrayList<>();
    @BindView(R.id.mat_move_top)
    FrameLayout moveTop;

    private String mid;
    private String title;

    /**
     * Created in initData and passed to the adapter in initViews, so initData must run first.
     */
    RelativeLayout headerView;

    AdListener adListener = new MaterialActivityAdCallback(this);

    GoodsDialog wareDialog;

    private void openMaterial(TbMaterielBean bean) {
        WareBean wareBean = TbMaterielBean.parse(bean);
        openDetail(wareBean);
    }

    /**
     * With ad status 1, the goods dialog opens, then an ad sized to 80% of the screen width is
     * requested unless the ad switch is 0. Any other status opens DetailActivity with the item as
     * JSON and request code 2019.
     */
    private void openDetail(WareBean bean) {
        if (AppUtils.getAdStatus(this) == 1) {
            wareDialog = new GoodsDialog(MaterialActivity.this, bean);
            wareDialog.show();
            if (AppUtils.getAdSwitch(this) == 0)
                return;
            AdLoader.getInstance(MaterialActivity.this).loadExpressAdWithRatio(0, 1, (int) (screenWidth * 0.8), new AdResultCallback(MaterialActivity.this));
        } else {
            Intent intent = new Intent(MaterialActivity.this, DetailActivity.class);
            intent.putExtra("data", JSON.toJSONString(bean));
            intent.putExtra("reqcode", 2019);
            startActivityForResult(intent, 2019);
        }
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd() {
        // The feed ad is requested only when the ad switch is exactly 1, at 95% of the screen
        // width, and its callback receives this activity.
        if (AppUtils.getAdSwitch(this) != 1)
            return;
        com.priravio.app.core.ad.AdLoader.getInstance(this).loadExpressAd(1, 1, (int) (screenWidth * 0.95), new MaterialActivityViewCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Extras are read here, before initData sets the title text and before loadMaterials sends
        // mid.
        if (getIntent() != null) {
            mid = getIntent().getStringExtra("mid");
            title = getIntent().getStringExtra("title");
        }
    }

    @Override
    protected View getBackToTopButton() {
        return this.moveTop;
    }

    private void loadMaterials() {
        // Asks for 30 items of the current page of category mid.
        ApiClient.getMaterialList(mid, pageNum, 30, new MaterialActivityDataCallback(this));
    }

    @Override
    protected void initViews() {
        super.initViews();

        adapter = new MaterialAdapter(R.layout.mate_item, materials);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // The header stays visible even while the empty view is shown, and the empty view is
        // created against the refresh layout.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setHeaderView(headerView);
        adapter.setEmptyView(this.createEmptyView(mRefreshLayout));
        adapter.setOnItemClickListener(this);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Grid with two items per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.setAdapter(adapter);
        showLoading(11, "");
        loadMaterials();
    }

    @Override
    protected void initData() {
        super.initData();
        // With viewportWidth 100, space is 12 and the back button is 60 px square with 12 px
        // margins and padding, which leaves 36 px for the icon.
        int space = viewportWidth / 8;
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(viewportWidth * 3 / 5, viewportWidth * 3 / 5);
        p.addRule(RelativeLayout.CENTER_VERTICAL);
        p.setMargins(space, space, space, space);
        mBack.setLayoutParams(p);
        mBack.setPadding(space, space, space, space);

        mTitle.setText(title);

        setupBackToTop(mRecyclerView);

        headerView = new RelativeLayout(MaterialActivity.this);
        headerView.setPadding(0, 15, 0, 15);
        headerView.setGravity(Gravity.CENTER);
        // The header starts as GONE, so it takes no space in the list until something makes it
        // visible.
        headerView.setVisibility(View.GONE);
        p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(20, 20, 20, 0);
        headerView.setLayoutParams(p);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.WHITE);
        gd.setCornerRadius(20);
        gd.setStroke(5, getResources().getColor(R.color.lightgray));
        headerView.setBackground(gd);

        loadFeedAd();
    }

    @Override
    protected void preInit() {
        super.preInit();
    }


    @OnClick({R.id.mat_back})
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from the first page, while load-more keeps the current pageNum.
        pageNum = 1;
        loadMaterials();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMaterials();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes materials directly; any failure, such as a position out of range, is
        // printed and the click is ignored.
        try {
            if (materials != null) {
                TbMaterielBean bean = materials.get(position);
                if (bean != null) {
                    openMaterial(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
