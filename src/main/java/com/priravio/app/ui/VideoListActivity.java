/*
 * Shows a paged, refreshable list of video goods and opens a detail screen for a tapped item.
 * goodsList is created in initData and the header view in initParams, and initViews hands both to
 * the adapter, so both must run before initViews. Pages of 20 are requested through ApiClient with
 * a VideoListDataCallback that holds this activity. Pull-to-refresh resets to page 1, while
 * load-more requests the current pageNumber.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.priravio.app.cmp.adapter.VideoListAdapter;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.tk.HdkGoodsListDataBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends BaseActivity implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R2.id.video_list_back)
    ImageView mBack;
    @BindView(R2.id.video_list_refresh_view)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.video_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.video_list_move_top)
    FrameLayout moveTop;

    VideoListAdapter adapter;

    List<HdkGoodsListDataBean.GoodsData> goodsList;

    /**
     * Reset to 1 on refresh; no code in this class advances it, so load-more asks for whatever
     * value it holds at that moment.
     */
    int pageNumber = 1;

    /**
     * Header container built in initParams; it starts GONE.
     */
    private RelativeLayout headerView;

    @Override
    protected View getBackToTopButton() {
        return moveTop;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter receives goodsList itself, and onItemClick indexes goodsList by position, so
        // taps match items only while the adapter shows this same list.
        adapter = new VideoListAdapter(R.layout.tj_main_video_list_item, goodsList);
        adapter.setAnimationFirstOnly(true);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Keeps the header visible together with the empty view when the list has no items.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setHeaderView(headerView);
        adapter.setEmptyView(createEmptyView(this.mRefreshLayout));
        adapter.setOnItemClickListener(this);

        this.mRefreshLayout.setEnableRefresh(true);
        this.mRefreshLayout.setEnableLoadMore(true);
        this.mRefreshLayout.setOnRefreshLoadMoreListener(this);

        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.addOnScrollListener(this.scrollListener);
        this.mRecyclerView.setAdapter(adapter);
        // The loading state is shown before the first request, which uses pageNumber 1.
        showLoading(11, "");
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        this.goodsList = new ArrayList<>();
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Both sizes use integer math on viewportWidth. For example, 1080 px gives margin 1080/8 =
        // 135 and size 1080*7/10 = 756, so the back button is 756 x 756 with 135 px margins and
        // padding.
        int margin = viewportWidth/8;
        int size = viewportWidth*7/10;
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(size, size);
        para.addRule(RelativeLayout.CENTER_VERTICAL);
        para.setMargins(margin, margin, margin, margin);

        this.mBack.setLayoutParams(para);
        this.mBack.setPadding(margin, margin, margin, margin);

        setupBackToTop(this.mRecyclerView);

        headerView = new RelativeLayout(this);
        // Padding, margins, radius and stroke for the header are raw pixel values, not dp.
        headerView.setPadding(0, 15, 0, 15);
        headerView.setGravity(Gravity.CENTER);
        headerView.setVisibility(View.GONE);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(20, 20, 20, 0);
        headerView.setLayoutParams(lp);

        // Rounded white background with a 5 px lightgray border and a 20 px corner radius.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFFFFFFFF);
        drawable.setCornerRadius(20);
        drawable.setStroke(5, getResources().getColor(R.color.lightgray));
        headerView.setBackground(drawable);
    }

    @OnClick({R2.id.video_list_back})
    public void onClick(View v) {
        this.finish();
    }

    private void loadData() {
        // Asks for 20 items at the current pageNumber; results go to VideoListDataCallback.
        ApiClient.getHdkList(pageNumber, 20, new VideoListDataCallback(this));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting before loading makes a refresh restart from the first page.
        pageNumber = 1;
        loadData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Intent intent = new Intent(this, VideoDetailActivity.class);
        // The tapped item is serialized to JSON under the "data" extra; position indexes goodsList
        // directly.
        intent.putExtra("data", JSON.toJSONString(goodsList.get(position)));
        startActivity(intent);
    }
}
