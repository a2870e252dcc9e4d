/*
 * Shows the user's browsing history of WareBean items and lets them open an item, remove one
 * entry, or clear everything from a popup menu. initScreenSize creates the WareRepository and asks
 * it to load, handing results to a HistoryDataCallback bound to this activity. initData builds the
 * empty view and the menu content view, which initViews and showMenu read. Rows in the adapter and
 * entries in wares are matched by position, so taps index straight into wares.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.cmp.adapter.HistoryAdapter;
import com.priravio.app.cmp.adapter.MenuAdapter;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.core.dialog.PopupWindowHelper;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener {

    /**
     * Backing list given to the adapter at construction; onItemClick and removeItem index it by
     * the adapter position, so it must stay aligned with the displayed rows.
     */
    List<WareBean> wares;
    HistoryAdapter historyAdapter;

    /**
     * Null until initScreenSize runs, which is why clearHistory checks it before use.
     */
    private WareRepository historyManager;
    /**
     * Replaced on every showMenu call; the menu listener dismisses whichever popup was built last.
     */
    private PopupWindowHelper menuPopup;

    private View menuView;
    private View emptyView;

    @BindView(R2.id.history_back)
    ImageView mBack;

    @BindView(R2.id.history_menu)
    ImageView menu;

    @BindView(R2.id.history_easyrefresh)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.history_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Whole-row taps go to onItemClick and taps on registered child views go to
        // onItemChildClick; which child views are registered is decided by HistoryAdapter.
        historyAdapter = new HistoryAdapter(R.layout.layout_hist_list_item, wares);
        historyAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        // Rows animate only the first time they appear, so scrolling back does not replay the
        // fade.
        historyAdapter.setAnimationFirstOnly(true);
        historyAdapter.setOnItemClickListener(this);
        historyAdapter.setOnItemChildClickListener(this);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(historyAdapter);
        // The list starts with no rows.
        historyAdapter.setNewData(null);
        historyAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // Must be created before loadHistory, because loadHistory calls into historyManager
        // directly.
        historyManager = new WareRepository();
        loadHistory();
    }

    @Override
    protected void initData() {
        super.initData();
        // Example with viewportWidth 80: padding 10 and a 48x48 back icon with 10 margin and
        // padding; the menu icon is 40x40 with a right margin of 26 (80/3, integer division).
        int padding = viewportWidth / 8;
        int width = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(layoutParams);
        mBack.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewportWidth / 2, viewportWidth / 2);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.setMargins(0, 0, viewportWidth / 3, 0);
        menu.setLayoutParams(params);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        emptyView = createEmptyView(mRefreshLayout);
        // The text means "no browsing history".
        showEmpty(0, 11, "没有浏览记录");
        // Inflated once and reused by every popup showMenu builds; its only entry, "清除全部", means
        // "clear all".
        menuView = getLayoutInflater().inflate(R.layout.layout_menu, null);
        RecyclerView menuRecycler = menuView.findViewById(R.id.menu_recycler_view);
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        List<String> menuItems = new ArrayList<>();
        menuItems.add("清除全部");
        MenuAdapter menuAdapter = new MenuAdapter(R.layout.layout_menu_item, menuItems);
        menuAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        menuAdapter.setAnimationFirstOnly(true);
        menuAdapter.setOnItemChildClickListener(menuItemClickListener);
        menuRecycler.setAdapter(menuAdapter);
    }

    @OnClick({R2.id.history_back, R2.id.history_menu})
    public void onClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.history_back) {
            finish();
        } else if (viewId == R.id.history_menu) {
            showMenu();
        }
    }

    /**
     * Ignores the position because the menu has one entry; any tap clears the history and then
     * closes the popup if one exists.
     */
    private OnItemChildClickListener menuItemClickListener = (adapter, view, position) -> {
        clearHistory();
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            AppUtils.log("child clicked.");
            // Any registered child view in a row acts as that row's remove control.
            removeItem(position);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AppUtils.log("item clicked.");
        WareBean wareBean = wares.get(position);
        ErrorCodes.reportDownloadError(1,wareBean.getSid());
        ErrorCodes.reportDownloadError(0,wareBean.getSid());
        Intent intent = new Intent(this, DetailActivity.class);
        // The bean returned by WareBean.parse is serialized to JSON under "data" for
        // DetailActivity.
        intent.putExtra("data", JSON.toJSONString(WareBean.parse(wareBean)));
        startActivity(intent);
    }

    /**
     * Marks the item's sid as not browsed, then reloads the whole history from the callback so the
     * list follows storage. Any exception, such as a stale index, is printed and swallowed,
     * leaving the list as it was.
     */
    private void removeItem(int index) {
        try {
            WareBean wareBean = wares.get(index);
            historyManager.markBrowsed(wareBean.getSid(), false, () -> loadHistory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the repository has not been created; exceptions are printed and swallowed.
     */
    private void clearHistory() {
        try {
            if (historyManager != null) {
                historyManager.clearBrowsed();
                historyAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the adapter exists only after initViews has run.
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
    }

    private void loadHistory() {
        // A new callback bound to this activity is made for every load.
        historyManager.loadBrowsed(new HistoryDataCallback(this));
    }

    /**
     * Builds a fresh popup around the shared menuView, half the screen wide and dimming the
     * background to 50%. Example: screenWidth 1080 and viewportWidth 80 give an x offset of -540 +
     * 40 = -500 and a y offset of 40 from the menu icon.
     */
    private void showMenu() {
        menuPopup = new PopupWindowHelper(this, menuView);
        menuPopup.setWidth(screenWidth / 2);
        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setDimAlpha(0.5f);
        menuPopup.setGravity(Gravity.BOTTOM);
        menuPopup.setAnchor(menu);
        menuPopup.setXOffset(-screenWidth / 2 + viewportWidth / 2);
        menuPopup.setYOffset(viewportWidth / 2);
        menuPopup.show();
    }
}
