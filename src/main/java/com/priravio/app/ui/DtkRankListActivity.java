/*
 * Lists today's hot-selling goods in a two-column grid under a custom title bar, loaded through
 * ApiClient with DtkRankCallback handling the response. Refresh is disabled and load-more is
 * enabled, but once the first load-more stores its RefreshLayout, refreshData only marks the list
 * as having no more data. Tapping an item converts it to a WareBean and opens it either in a
 * GoodsDialog, possibly followed by an express ad, or in DetailActivity, depending on the app's
 * detail mode.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.priravio.app.cmp.adapter.RankListAdapter;
import com.priravio.app.core.adv.csj.AdListener;
import com.priravio.app.core.adv.csj.AdLoader;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.SearchBean;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.dialog.GoodsDialog;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DtkRankListActivity extends BaseActivity
        implements OnItemClickListener, OnRefreshListener, OnLoadMoreListener
{
    @BindView(R2.id.rank_title_back)
    ImageView mBack;
    @BindView(R2.id.rank_title_bar)
    RelativeLayout headerLayout;
    @BindView(R2.id.rank_title_text)
    TextView mTitle;
    @BindView(R2.id.search_recycler_view)
    RecyclerView searchRecyclerView;
    @BindView(R2.id.search_refresh_layout)
    SmartRefreshLayout searchSwipLayout;
    @BindView(R2.id.base_activity_move_top)
    FrameLayout baseActivityMoveTop;

    /**
     * Adapter over searchBeans; onItemClick reads rows from that list at the same position.
     */
    RankListAdapter rankAdapter;
    // 列表头部视图
    private RelativeLayout headerView;
    // 加载更多时的刷新布局
    RefreshLayout refreshLayout;
    // 商品详情
    GoodsDialog detailDialog;
    // 默认页码
    private int pageIndex = 1;
    // 搜索结果数据
    List<SearchBean> searchBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_data_list;
    }

    /**
     * Hands the move-top frame to the base class, which decides when it appears; onClicked hides
     * it again.
     */
    @Override
    protected View getBackToTopButton() {
        return baseActivityMoveTop;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //搜索适配器
        rankAdapter = new RankListAdapter(this, R.layout.rank_list_item, searchBeans);
        rankAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        rankAdapter.setAnimationFirstOnly(true);
        rankAdapter.setOnItemClickListener(this);
        // The header stays visible next to the empty view; setHeaderView takes headerView as it is
        // at this point, so createHeaderView must already have run.
        rankAdapter.setHeaderWithEmptyEnable(true);
        rankAdapter.setEmptyView(createEmptyView(searchSwipLayout));
        rankAdapter.setHeaderView(headerView);
        //设置刷新
        searchSwipLayout.setEnableRefresh(false);
        // Only load-more is active, so onLoadMore is the path that advances pageIndex and stores
        // refreshLayout.
        searchSwipLayout.setEnableLoadMore(true);
        searchSwipLayout.setOnLoadMoreListener(this);
        //设置布局
        searchRecyclerView.setHasFixedSize(true);
        searchRecyclerView.setNestedScrollingEnabled(false);
        // Two columns with smooth scrollbars; onClicked scrolls this manager back to position 0.
        final GridLayoutManager lm = new GridLayoutManager(this, 2);
        lm.setSmoothScrollbarEnabled(true);
        searchRecyclerView.setLayoutManager(lm);
        searchRecyclerView.setAdapter(rankAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Back icon sizing matches CollectActivity: for viewportWidth 120 the icon is 72 square,
        // with padding and margins of 15.
        int padding = viewportWidth / 8;
        int sideLen = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backIvLp = new RelativeLayout.LayoutParams(sideLen, sideLen);
        backIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        backIvLp.setMargins(padding,padding,padding,padding);
        mBack.setLayoutParams(backIvLp);
        mBack.setPadding(padding,padding,padding,padding);

        // The title bar is 1.5 times the status bar height and pushed below it by a top margin;
        // with statusBarHeight 60 it is 90 tall at offset 60.
        LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (statusBarHeight * 1.5));
        headerLp.setMargins(0,statusBarHeight,0,0);
        headerLayout.setLayoutParams(headerLp);
        headerLayout.setBackgroundColor(0xffffffff);

        mTitle.setText("今日热销");
        // The header is built before the first data request.
        createHeaderView();
        refreshData();
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
    }

    /**
     * 创建列表头部视图
     */
    protected void createHeaderView()
    {
        // The header starts hidden; its padding, margins, 20 px corner radius and 5 px stroke are
        // raw pixels, not scaled by density.
        headerView = new RelativeLayout(this);
        headerView.setPadding(0,15,0,15);
        headerView.setGravity(Gravity.CENTER);
        headerView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(20,20,20,0);
        headerView.setLayoutParams(params);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(0xFFFFFFFF);
        gd.setCornerRadius(20);
        gd.setStroke(5, getResources().getColor(R.color.lightgray));
        headerView.setBackground(gd);
    }

    @OnClick(R2.id.rank_title_back)
    public void onClick(View view) {
        finish();
    }

    @OnClick(R2.id.base_activity_move_top)
    public void onClicked(View view) {
        hideBackToTop();
        searchRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // A null row or a failed SearchBean.parse ends the tap with nothing opened and nothing
        // reported.
        SearchBean search = searchBeans.get(position);
        if (search == null) {
            return;
        }
        WareBean ware = SearchBean.parse(search);
        if (ware == null) {
            return;
        }
        openDetail(ware);
        // Code 1 is reported only after the item has opened.
        ErrorCodes.reportAuthError(1, ware.getSid());
    }

    private void openDetail(WareBean ware) {
        // Detail mode 1 shows a dialog in place and, unless the ad switch is 0, requests an
        // express ad 80% of the screen wide (864 px on a 1080 px screen); any other mode starts
        // DetailActivity.
        if (AppUtils.getDetailMode(this) == 1) {
            detailDialog = new GoodsDialog(this, ware);
            detailDialog.show();
            if (AppUtils.getAdSwitch(this) == 0) {
                return;
            }
            AdLoader.getInstance(this).loadExpressAdWithRatio(0, 1, (int) ((double) screenWidth * 0.8), new RankAdLoadCallback(this));
        } else {
            Intent i = new Intent(this, DetailActivity.class);
            i.putExtra("sid", ware.getSid());
            // fcode goes in as a float extra, so the receiver has to read it as a float; the
            // request code routes the result back to this activity.
            i.putExtra("fcode", (float) ware.getFcode());
            i.putExtra("shop_type", ware.getMtype());
            startActivityForResult(i, 0x7E3);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page before reloading.
        pageIndex = 1;
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex grows and the layout is stored, so every later refreshData takes the
        // no-more-data branch.
        pageIndex ++;
        this.refreshLayout = refreshLayout;
        refreshData();
    }

    private void refreshData() {
        // refreshLayout is null until the first load-more, so only calls made before then reach
        // loadRankData: the call from initData fetches, and the first load-more ends the list.
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            loadRankData();
        }
    }

    private void loadRankData() {
        // Requests page 1 with a DtkRankCallback bound to this activity.
        ApiClient.getDefaultPage(1, new DtkRankCallback(this));
    }

    /**
     * Created with the activity instance when the object is constructed, before any lifecycle
     * method runs.
     */
    AdListener adListener = new RankAdListener(this);
}
