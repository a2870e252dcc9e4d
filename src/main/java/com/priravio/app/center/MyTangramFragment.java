/*
 * Configures the shared base fragment for one page. It supplies the layout, the template name
 * "my_data", and the list and back-to-top views. It also turns on remote template fetching and
 * turns off pull refresh.
 */
package com.priravio.app.center;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * [个人中心页面]
 */
public class MyTangramFragment extends MyBaseFragment {
    @BindView(R.id.my_move_top)
    FrameLayout baseActivityMoveTop;
    @BindView(R.id.my_rv_list)
    RecyclerView mRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_my_tg;
    }

    @Override
    protected View getBackToTopView() {
        return baseActivityMoveTop;
    }

    @Override
    protected void initData() {
        super.initData();
        // Hooks the back-to-top button to the list, so mRecycler must already be bound.
        initBackToTop(mRecycler);
    }

    @Override
    protected String getTemplateName() {
        return "my_data";
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecycler;
    }

    @Override
    protected boolean shouldFetchRemote() {
        return true;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initListeners();
        initData();
        initViews();
    }

}
