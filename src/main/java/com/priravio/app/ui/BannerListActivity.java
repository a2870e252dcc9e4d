/*
 * Shows a two-column grid of goods for one section, with pull-to-refresh, a back button and a
 * back-to-top button. The section number and title come from the launching intent. initData builds
 * the title bar, the empty view and the footer, and initViews reads the empty view when it wires
 * the adapter and starts the first load through ApiClient. BannerListDataCallback writes the
 * parsed list into the shared wares field and the adapter, then ends the refresh. Tapping an item
 * opens DetailActivity with that item serialized as JSON.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.priravio.app.cmp.adapter.GridAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.api.ApiClient;
import com.priravio.app.core.view.CenteredImageSpan;

import java.util.List;

public class BannerListActivity extends BaseActivity implements OnItemChildClickListener, OnRefreshListener {
    @BindView(R2.id.banner_list_pholder)
    View mHolder;
    @BindView(R2.id.banner_list_title_layout)
    LinearLayout mTitleLayout;
    @BindView(R2.id.banner_list_back)
    TextView mBack;
    @BindView(R2.id.banner_list_title_img)
    ImageView mTitleImg;
    @BindView(R2.id.banner_list_title_text)
    TextView mTitleText;
    @BindView(R2.id.banner_list_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.banner_list_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.banner_list_move_top)
    FrameLayout moveTopLayout;

    /**
     * Null until BannerListDataCallback stores a non-empty response here; onItemChildClick indexes
     * into it by adapter position.
     */
    List<WareBean> wares;
    GridAdapter adapter;
    /**
     * Created in initData; the data callback attaches it when more than four items arrive and
     * removes it otherwise.
     */
    View footerView;

    private String title;
    private View emptyView;
    /**
     * Colour resource id applied to both the status-bar placeholder and the title bar, so the two
     * read as one strip.
     */
    private int backgroundColor = R.color.yellowb;
    /**
     * Passed to ApiClient.getShopList on every load; it keeps 15 unless the intent carries a
     * "section" extra.
     */
    private int section = 15;

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        if (getIntent() != null) {
            // A missing "section" extra falls back to 15. A missing or empty "title" is replaced
            // by a fixed default title on the next line.
            section = getIntent().getIntExtra("section", 15);
            title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                title = "好物推荐";
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setupTitleBar();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The empty view is created against the recycler's parent and handed to the adapter later,
        // in initViews.
        emptyView = createEmptyView((ViewGroup) mRecyclerView.getParent());
        // Loading is shown before any request; loadWares shows it again on each refresh.
        showLoading(11, "");
        footerView = createFooterView();
        resizeBackToTop();
    }

    /**
     * Each call sends a fresh getShopList request with a new callback; both the first load and
     * pull-to-refresh go through here.
     */
    private void loadWares() {
        showLoading(11, "");
        ApiClient.getShopList(section, new BannerListDataCallback(this));
    }

    /**
     * Called by the data callback after a failure or a response; the null check covers the binding
     * having cleared mRefreshLayout on unbind.
     */
    final void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    private void setupTitleBar() {
        // The placeholder is exactly statusBarHeight tall, so the title bar starts below the
        // status bar.
        mHolder.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
        mHolder.setBackgroundColor(getResources().getColor(backgroundColor));
        mTitleLayout.setBackgroundColor(getResources().getColor(backgroundColor));
        // Worked example: viewportWidth 30 gives size 10, a 10x10 back icon, and padding of 11
        // left, 2 top and bottom (10/4 in integer math) and 5 right.
        int size = viewportWidth / 3;
        SpannableString ss = new SpannableString("[icon]");
        Drawable backIcon = getResources().getDrawable(R.mipmap.ic_back);
        backIcon.setBounds(0, 0, size, size);
        CenteredImageSpan imgSpan = new CenteredImageSpan(backIcon);
        // "[icon]" has six characters, so the span from 0 to 6 draws the icon in place of the
        // whole placeholder text; the end index must match that length.
        ss.setSpan(imgSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBack.setText(ss);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.BLACK);
        drawable.setAlpha(100);
        // The radii come in x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the right side is rounded by size. Alpha 100 of 255 makes the black
        // partly see-through.
        drawable.setCornerRadii(new float[] {
                0.0f, 0.0f, size, size, size, size, 0.0f, 0.0f
        });
        mBack.setBackground(drawable);
        mBack.setPadding((int) (size * 1.1d), size / 4, size / 2, size / 4);
        RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imgLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The centred title image gets top and bottom margins of half viewportWidth each.
        imgLayoutParams.setMargins(0, viewportWidth / 2, 0, viewportWidth / 2);
        mTitleImg.setLayoutParams(imgLayoutParams);
        mTitleText.setText(title);
    }

    @OnClick({R2.id.banner_list_back, R2.id.banner_list_move_top})
    public void onClicked(View view) {
        int id = view.getId();
        if (id == R.id.banner_list_back) {
            finish();
        } else if (id == R.id.banner_list_move_top) {
            // The button is hidden first, then the list smooth-scrolls to the first item.
            hideBackToTop();
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    protected View getBackToTopButton() {
        return moveTopLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banner_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter starts from whatever wares holds now; the data callback later replaces its
        // contents with setNewData.
        adapter = new GridAdapter(R.layout.layout_grid_item, wares);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // The alpha-in animation plays only the first time each item appears, not on every rebind
        // while scrolling.
        adapter.setAnimationFirstOnly(true);
        adapter.setOnItemChildClickListener(this);
        // Lets headers stay visible while the empty view is showing.
        adapter.setHeaderWithEmptyEnable(true);
        adapter.setEmptyView(emptyView);
        mRefreshLayout.setEnableRefresh(true);
        // Refresh reloads the whole list, and load-more is off, so there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(scrollListener);
        loadWares();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used directly as the index into wares. The item's sid is
        // reported with code 6 before DetailActivity opens with the bean as a JSON "data" extra.
        WareBean bean = wares.get(position);
        if (bean != null) {
            ErrorCodes.reportCustomError(6, bean.getSid());
            Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
            intent.putExtra("data", JSON.toJSONString(bean));
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadWares();
    }
}
