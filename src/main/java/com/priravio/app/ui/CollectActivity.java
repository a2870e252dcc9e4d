/*
 * Shows the user's collected goods in a one-column list backed by WareRepository, with share and
 * cancel buttons on each row and a popup menu whose single entry clears the whole collection.
 * initScreenSize creates the repository and the list and starts loading, initViews wires the
 * adapter to the wares field, and initData sizes the title icons and builds the empty view and the
 * menu. Sharing uses the stored token and link when both exist, and otherwise asks GoodsApi to
 * convert the item while a loading dialog is shown. The repository is closed in onDestroy.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.cmp.adapter.CollectionAdapter;
import com.priravio.app.cmp.adapter.MenuAdapter;
import com.priravio.app.core.network.api.GoodsApi;
import com.priravio.app.core.base.BaseActivity;
import com.priravio.app.core.base.adapter.BaseVH;
import com.priravio.app.core.bean.WareBean;
import com.priravio.app.core.db.WareRepository;
import com.priravio.app.core.dialog.LoadingDialog;
import com.priravio.app.core.dialog.PopupWindowHelper;
import com.priravio.app.core.dialog.ShareDialog;
import com.priravio.app.core.report.ErrorCodes;
import com.priravio.app.core.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity
        implements OnItemClickListener, OnItemChildClickListener
{
    @BindView(R2.id.collection_back)
    ImageView mBack;
    @BindView(R2.id.collection_menu)
    ImageView mMenu;
    @BindView(R2.id.collection_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.collection_swip_view)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Items shown by the adapter; created empty in initScreenSize and read by position in the
     * click, share and cancel handlers, so those positions must match the adapter's rows.
     */
    List<WareBean> wares;
    /**
     * Source of the collected items; closed in onDestroy, and the null checks there and in
     * clearAllCollected cover a repository that was never created.
     */
    WareRepository collectManager;
    CollectionAdapter collectionAdapter;
    /**
     * Most recently shown loading dialog; showLoading replaces it on each share and hideLoading
     * cancels whichever one is current.
     */
    private LoadingDialog loadingDialog;

    /**
     * Rebuilt on every showMenu call; the menu listener dismisses it after clearing, and the null
     * check covers a click before any popup existed.
     */
    private PopupWindowHelper menuPopup;
    private View emptyView;
    private View menuView;

    //菜单点击事件
    private OnItemChildClickListener menuItemListener = (adapter, view, position) -> {
        // The menu holds only the one entry added in initData, so any child click clears
        // everything regardless of position.
        clearAllCollected();
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The adapter receives the list currently held in wares; the alpha animation plays only
        // the first time each row appears.
        collectionAdapter = new CollectionAdapter(R.layout.layout_coll_list_item, wares);
        collectionAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        collectionAdapter.setAnimationFirstOnly(true);
        collectionAdapter.setOnItemClickListener(this);
        collectionAdapter.setOnItemChildClickListener(this);

        // Both gestures are off; the list is reloaded through loadCollection instead.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setAdapter(collectionAdapter);
        collectionAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        // The repository and the list are created here and loading starts at once, with
        // CollectListCallback receiving the result.
        collectManager = new WareRepository();
        wares = new ArrayList<>();
        loadCollection();
    }

    @Override
    protected void initData() {
        super.initData();
        // Every size comes from viewportWidth: for 120 px the padding is 15, the back icon is 72
        // square, and the menu icon is 60 square with a 40 right margin.
        int padding = viewportWidth / 8;
        int sideLen = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams backIvLp = new RelativeLayout.LayoutParams(sideLen, sideLen);
        backIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        backIvLp.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(backIvLp);
        mBack.setPadding(padding, padding, padding, padding);

        int menuLen = viewportWidth / 2;
        RelativeLayout.LayoutParams menuIvLp = new RelativeLayout.LayoutParams(menuLen, menuLen);
        menuIvLp.addRule(RelativeLayout.CENTER_VERTICAL);
        menuIvLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        menuIvLp.setMargins(0, 0, viewportWidth / 3, 0);
        mMenu.setLayoutParams(menuIvLp);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        emptyView = createEmptyView(mRefreshLayout);
        // Empty-state message for when nothing is collected.
        showEmpty(0, 11, "没有收藏的宝贝");

        // Inflated once without a parent and reused by every popup that showMenu builds.
        menuView = getLayoutInflater().inflate(R.layout.layout_menu, null);
        RecyclerView menuRecycler = menuView.findViewById(R.id.menu_recycler_view);
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        List<String> list = new ArrayList<>();
        // This single cancel-all entry is why menuItemListener ignores the clicked position.
        list.add("全部取消");
        BaseQuickAdapter<String,BaseVH> menuAdapter = new MenuAdapter(R.layout.layout_menu_item, list);
        menuAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInRight);
        menuAdapter.setAnimationFirstOnly(true);
        menuAdapter.setOnItemChildClickListener(menuItemListener);
        menuRecycler.setAdapter(menuAdapter);
    }

    /**
     * 加载收藏
     */
    private void loadCollection() {
        collectManager.loadCollected(new CollectListCallback(this));
    }

    /**
     * 分享收藏项
     */
    private void shareCollect(int position) {
        // A delayed hide is scheduled as well, so the dialog closes after the delay even when no
        // direct hide happens.
        showLoading();
        hideLoadingLater();
        WareBean ware = wares.get(position);
        String shareText = ware.getCrtoken();
        String shareUrl = ware.getCrslink();
        // Reports code 1 with the item id; onItemClick reports 0 and cancelCollect reports 2.
        ErrorCodes.reportAuthError(1, ware.getSid());
        // The short link is used, or the long link when the short one is empty; if that link and
        // the token are both non-empty the dialog opens at once (an empty crslink with crllink and
        // crtoken set still shares directly), otherwise GoodsApi converts the item by its id.
        if (!TextUtils.isEmpty(TextUtils.isEmpty(shareUrl) ? ware.getCrllink() : shareUrl) &&
                !TextUtils.isEmpty(shareText))
        {
            hideLoading();
            showShareDialog(WareBean.parse(ware));
        } else {
            String id = ware.getSid();
            GoodsApi.convertHelp(id, new CollectConvertCallback(this,id,ware));
        }
    }

    private void cancelCollect(int position) {
        try {
            WareBean ware = wares.get(position);
            // The list reloads only in the repository's completion callback; an out-of-range
            // position or any other exception is printed and swallowed.
            collectManager.markCollected(ware.getSid(),false,() -> {
                    loadCollection();
            });
            ErrorCodes.reportAuthError(2,ware.getSid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each share builds a new ShareDialog whose listener receives both the item and the dialog.
     */
    final void showShareDialog(WareBean ware) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.setListener(new CollectItemClickListener(this,ware,dialog));
        dialog.show();
    }

    /**
     * Does nothing when no loading dialog has been shown yet.
     */
    final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    private void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    private void clearAllCollected() {
        try {
            if (collectManager != null) {
                // Clears the stored collection and tells the adapter to redraw from its current
                // data.
                collectManager.clearCollected();
                collectionAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new popup is built on each call over the shared menuView; with screenWidth 1080 and
     * viewportWidth 120 it is 540 wide, shifted -480 horizontally and 60 down from the menu icon.
     */
    private void showMenu() {
        menuPopup = new PopupWindowHelper(this, menuView);
        menuPopup.setWidth(screenWidth / 2);
        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setDimAlpha(0.5f);
        menuPopup.setGravity(Gravity.BOTTOM);
        menuPopup.setAnchor(mMenu);
        menuPopup.setXOffset(-screenWidth / 2 + viewportWidth / 2);
        menuPopup.setYOffset(viewportWidth / 2);
        menuPopup.show();
    }

    @OnClick({R2.id.collection_back, R2.id.collection_menu})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.collection_menu) {
            showMenu();
        } else if (id == R.id.collection_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The repository is closed after the base teardown; the null check covers a destroy that
        // happens before initScreenSize ran.
        super.onDestroy();
        if (collectManager != null) {
            collectManager.close();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.recyc_collection_share) {
            shareCollect(position);
        } else if (id == R.id.recyc_collection_cancel) {
            cancelCollect(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reports code 0, then passes the item to DetailActivity as JSON of WareBean.parse under
        // the key data.
        WareBean ware = wares.get(position);
        ErrorCodes.reportAuthError(0,ware.getSid());
        Intent i = new Intent(this, DetailActivity.class);
        i.putExtra("data", JSON.toJSONString(WareBean.parse(ware)));
        startActivity(i);
    }

    private void hideLoadingLater() {
        // Runs CollectLoadCallback after 5 units through AppUtils.schedule; bindUntilEvent
        // disposes the task when the activity stops, so it cannot fire after STOP.
        AppUtils.schedule(5, new CollectLoadCallback(this))
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.STOP))
                .subscribe();
    }

}
