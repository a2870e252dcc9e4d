/*
 * Base fragment whose onCreateView inflates the layout once, reuses it on later view creations,
 * binds views with ButterKnife and then runs initScreenSize, initData, initViews and initListeners
 * in that order. These hooks run on every onCreateView call, not just once. The empty, loading and
 * back-to-top helpers work like BaseActivity's: showEmpty and showLoading change the views kept by
 * createEmptyView and do nothing before it has run, and every size comes from viewportWidth.
 */
package com.priravio.app.core.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.core.R;
import com.priravio.app.core.util.AppUtils;

/**
 * Fragment 基类：创建视图时依次调用 initScreenSize → initData → initViews → initListeners
 */
public abstract class BaseFragment extends RxFragment {
    /**
     * Kept across onCreateView calls, so the same view tree, with its state, comes back when the
     * fragment's view is created again.
     */
    protected View rootView;

    private LinearLayout emptyLayout;
    private TextView emptyText;
    private SpinKitView loadingView;

    public Unbinder unbinder;

    public int screenWidth;
    public int screenHeight;
    public int viewportWidth; //基础尺寸单位
    public int statusBarHeight;
    int scrollY; //页面滑动高度

    protected RecyclerView.OnScrollListener scrollListener = new FragmentScrollListener(this);

    protected abstract int getLayoutId();

    protected void initScreenSize() {
        this.screenWidth = BaseApplication.getScreenWidth();
        this.screenHeight = BaseApplication.getScreenHeight();
        this.viewportWidth = AppUtils.getDensity(getContext());
        this.statusBarHeight = AppUtils.getStatusBarHeight(getContext());
    }

    protected void initData() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected View getBackToTopButton() {
        return null;
    }

    protected void hideBackToTop() {
        if (getBackToTopButton() != null) {
            getBackToTopButton().setVisibility(View.GONE);
        }
    }

    protected void showBackToTop() {
        if (getBackToTopButton() != null) {
            getBackToTopButton().setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls reuse the tree held in rootView.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A reused tree may still be attached to the previous container and must be detached
        // first, because adding a view that already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binds again on each call and replaces unbinder, so onDestroy unbinds only the latest
        // binding.
        unbinder = ButterKnife.bind(this, rootView);//绑定UI
        // With a reused rootView, everything these hooks do on an existing view is done a second
        // time.
        initScreenSize();
        initData();
        initViews();
        initListeners();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected <T extends View> T findView(View root, int id) {
        // Unchecked cast: a type mismatch shows up as ClassCastException where the result is
        // assigned, and a missing id gives null.
        return (T) root.findViewById(id);
    }

    protected View createEmptyView(ViewGroup rView) {
        View view = getLayoutInflater().inflate(R.layout.layout_refresh_empty, rView, false);
        // Each call repoints these fields at the newest empty view.
        emptyLayout = findView(view, R.id.recyc_list_empty_layout);
        emptyText = findView(view, R.id.recyc_list_empty_text);
        loadingView = findView(view, R.id.recyc_list_empty_loading);
        return view;
    }

    /**
     * 返回顶部按钮：右下角，边长为基础尺寸的 4/5
     */
    protected void resizeBackToTop() {
        try {
            // e.g. viewportWidth 120 gives a 96-pixel square with right margin 48 and bottom
            // margin 144; the params only work inside a FrameLayout.
            int ww = viewportWidth * 4 / 5;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ww, ww);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.setMargins(0, 0, ww / 2, ww * 3 / 2);
            getBackToTopButton().setLayoutParams(params);
        } catch (Exception e) {
            // Catches the NullPointerException thrown when getBackToTopButton returns null, as it
            // does by default.
            e.printStackTrace();
        }
    }

    protected void initBackToTop(RecyclerView rView) {
        resizeBackToTop();
        try {
            // A null rView gives a button whose click does nothing.
            getBackToTopButton().setOnClickListener(view -> {
                if (rView != null) {
                    rView.smoothScrollToPosition(0); //返回顶部
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setupBackToTop(RecyclerView rView) {
        // Same as initBackToTop.
        initBackToTop(rView);
    }

    public void showEmpty(int flag, int viewType, String emptyMsg) {
        try {
            // Returns without effect until createEmptyView has run.
            if (emptyText == null) {
                return;
            }
            if (TextUtils.isEmpty(emptyMsg)) {
                // flag 0 means no data; any other value selects the network-error text and image.
                emptyMsg = flag == 0 ? "暂无数据" : "网络出错了";
            }
            // Centers the block only when its parent is a RelativeLayout.
            if (viewType == 11 && emptyLayout != null) {//居中显示
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                emptyLayout.setLayoutParams(params);
            }
            emptyText.setText(emptyMsg);
            emptyText.setTextColor(Color.parseColor("#c8c8c8"));
            // A detached fragment has no context for getResources; the text is already set, but
            // the spinner and the image are left as they were.
            if (getContext() == null) {
                return;
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            Drawable drawableTop = getResources().getDrawable(flag == 0 ? R.mipmap.empty_no_data : R.mipmap.empty_net_error);
            // setCompoundDrawables draws nothing without bounds, so the image gets a viewportWidth
            // square.
            drawableTop.setBounds(0, 0, viewportWidth, viewportWidth);
            emptyText.setCompoundDrawables(null, drawableTop, null, null);
            emptyText.setCompoundDrawablePadding(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showLoading(int viewType, String loadingMsg) {
        try {
            // Needs both views; the image is cleared so only the spinner and the text show.
            if (loadingView == null || emptyText == null) {
                return;
            }
            if (TextUtils.isEmpty(loadingMsg)) {
                loadingMsg = "数据加载中...";
            }
            if (viewType == 11 && emptyLayout != null) {//居中显示
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                emptyLayout.setLayoutParams(params);
            }
            loadingView.setVisibility(View.VISIBLE);
            emptyText.setCompoundDrawables(null, null, null, null);
            emptyText.setTextColor(Color.parseColor("#c8c8c8"));
            emptyText.setText(loadingMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
