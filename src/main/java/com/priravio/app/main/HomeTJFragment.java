/*
 * A recommendation list fragment that supplies the hooks TjBaseFragment asks for: its layout, the
 * RecyclerView, the back-to-top view, the template id and the flags that turn on refresh and
 * remote loading.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class HomeTJFragment extends TjBaseFragment {
    @BindView(R2.id.home_tj_move_top)
    FrameLayout baseActivityMoveTop;
    @BindView(R2.id.home_tj_rv_list)
    RecyclerView mRecycler;

    public static HomeTJFragment newInstance() {
        return new HomeTJFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home_tuijian;
    }

    @Override
    protected View getBackToTopView() {
        return baseActivityMoveTop;
    }

    @Override
    protected void initData() {
        super.initData();
        // Back-to-top is attached to the list after the base data setup has run.
        initBackToTop(mRecycler);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // On lazy load, listeners, data and views are set up in this order, which runs initData
        // again and so attaches back-to-top on each lazy load.
        initListeners();
        initData();
        initViews();
    }

    @Override
    protected String getTemplateId() {
        return "home_tj_data";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean isRemoteEnabled() {
        return true;
    }
}
