/*
 * Base activity for pages: onCreate runs a fixed sequence of hooks, and the class adds helpers for
 * a list's empty and loading state, a back-to-top button and Fresco image loading. initScreenSize
 * fills screenWidth, screenHeight, viewportWidth and statusBarHeight. The list footer, the
 * back-to-top size and the empty-state image are all measured from viewportWidth, so they come out
 * zero-sized if built before that step. createEmptyView inflates the empty view and keeps three of
 * its children in fields; showEmpty and showLoading then change those same views and return
 * without effect until createEmptyView has run.
 */
package com.priravio.app.core.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.ybq.android.spinkit.SpinKitView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.R;
import com.priravio.app.core.statusbar.StatusBarCompat;
import com.priravio.app.core.statusbar.StatusBarUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.ImageUrlUtils;

/**
 * 页面基类：依次调用 preInit → 设置布局、绑定控件、状态栏 → initScreenSize → initParams → initData → initViews
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Copied from the values BaseApplication read at start-up; they are not measured again here.
     */
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    /**
     * 40dp in pixels, e.g. 120 at density 3.0; sizes the footer, the back-to-top button and the
     * empty-state image.
     */
    public int viewportWidth; //基础尺寸单位
    int scrollY; //页面滑动高度

    /**
     * These three fields stay null until createEmptyView runs, and each later call repoints them
     * at the newest empty view.
     */
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private SpinKitView loadingView;

    /**
     * Built at construction time with this activity, before onCreate has run.
     */
    protected RecyclerView.OnScrollListener scrollListener = new ActivityScrollListener(this);

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Runs before setContentView, so no views are bound and no sizes are set yet.
     */
    protected void preInit() {
    }

    /**
     * Runs after initStatusBar and before initParams, so initParams, initData and initViews can
     * use the sizes.
     */
    protected void initScreenSize() {
        this.screenWidth = BaseApplication.getScreenWidth();
        this.screenHeight = BaseApplication.getScreenHeight();
        this.viewportWidth = AppUtils.getDensity(this);
        this.statusBarHeight = AppUtils.getStatusBarHeight(this);
    }

    protected void initParams() {
    }

    protected void initData() {
    }

    protected void initViews() {
    }

    /**
     * translucentStatusBar and setDarkMode each OR their flags onto the current ones, so calling
     * them in this order keeps both effects.
     */
    protected void initStatusBar() {
        StatusBarCompat.translucentStatusBar(this);
        StatusBarUtil.setDarkMode(this, true);
    }

    /**
     * 未读消息数变化
     */
    public void onUnreadCountChanged(int count) {
    }

    /**
     * Only forwards the count to onUnreadCountChanged.
     */
    public void onEmptyAction(int count) {
        onUnreadCountChanged(count);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preInit();
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);//绑定UI
        initStatusBar();
        initScreenSize();
        initParams();
        initData();
        initViews();
    }

    /******************************** 返回顶部 ********************************/

    protected View getBackToTopButton() {
        // With this default, hideBackToTop and showBackToTop do nothing, and resizeBackToTop and
        // setupBackToTop end in a caught NullPointerException.
        return null;
    }

    public void hideBackToTop() {
        if (getBackToTopButton() != null) {
            getBackToTopButton().setVisibility(View.GONE);
        }
    }

    public void showBackToTop() {
        if (getBackToTopButton() != null) {
            getBackToTopButton().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回顶部按钮：右下角，边长为基础尺寸的 4/5
     */
    protected void resizeBackToTop() {
        try {
            // e.g. viewportWidth 120 gives a 96-pixel square with right margin 48 and bottom
            // margin 144.
            int ww = viewportWidth * 4 / 5;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ww, ww);
            // Gravity and margins here take effect only when the button's parent is a FrameLayout.
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.setMargins(0, 0, ww / 2, ww * 3 / 2);
            getBackToTopButton().setLayoutParams(params);
        } catch (Exception e) {
            // Catches the NullPointerException thrown when there is no back-to-top button.
            e.printStackTrace();
        }
    }

    protected void setupBackToTop(RecyclerView rView) {
        resizeBackToTop();
        try {
            // rView is captured by the listener; a null rView gives a button whose click does
            // nothing.
            getBackToTopButton().setOnClickListener(view -> {
                if (rView != null) {
                    rView.smoothScrollToPosition(0); //返回顶部
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************************** 空视图、加载 ********************************/

    protected <T extends View> T findView(View root, int id) {
        // Unchecked cast: a type mismatch shows up as ClassCastException where the result is
        // assigned, and a missing id gives null.
        return (T) root.findViewById(id);
    }

    protected View createEmptyView(ViewGroup rView) {
        // rView supplies layout params but attachToRoot is false, so the caller still has to add
        // the returned view.
        View view = getLayoutInflater().inflate(R.layout.layout_refresh_empty, rView, false);
        emptyLayout = findView(view, R.id.recyc_list_empty_layout);
        emptyText = findView(view, R.id.recyc_list_empty_text);
        loadingView = findView(view, R.id.recyc_list_empty_loading);
        return view;
    }

    /**
     * 列表底部的加载提示
     */
    protected View createFooterView() {
        TextView footer = new TextView(this);
        // Full width and one viewportWidth high.
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewportWidth));
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.parseColor("#c8c8c8"));
        footer.setText("数据加载中...");
        return footer;
    }

    public void showEmpty(int flag, int viewType, String emptyMsg) {
        try {
            if (emptyText == null) {
                return;
            }
            // A null or empty message falls back to a default chosen by flag: 0 means no data, any
            // other value means a network error.
            if (TextUtils.isEmpty(emptyMsg)) {
                emptyMsg = flag == 0 ? "暂无数据" : "网络出错了";
            }
            // viewType 11 replaces the layout params with RelativeLayout ones, which centers the
            // block only if its parent is a RelativeLayout.
            if (viewType == 11 && emptyLayout != null) {//居中显示
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                emptyLayout.setLayoutParams(params);
            }
            emptyText.setText(emptyMsg);
            emptyText.setTextColor(Color.parseColor("#c8c8c8"));
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            // The image follows the same flag rule as the default text.
            Drawable drawableTop = getResources().getDrawable(flag == 0 ? R.mipmap.empty_no_data : R.mipmap.empty_net_error);
            // setCompoundDrawables draws nothing without bounds, so the image gets a viewportWidth
            // square.
            drawableTop.setBounds(0, 0, viewportWidth, viewportWidth);
            emptyText.setCompoundDrawables(null, drawableTop, null, null);
            // 10 pixels between the image and the text.
            emptyText.setCompoundDrawablePadding(10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showState(int flag, int viewType, String emptyMsg) {
        // Same as showEmpty.
        showEmpty(flag, viewType, emptyMsg);
    }

    protected void showLoading(int viewType, String loadingMsg) {
        try {
            // Needs both the spinner and the text; until createEmptyView has run, nothing is
            // shown.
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
            // Clears the empty-state image so only the spinner and the text are visible.
            emptyText.setCompoundDrawables(null, null, null, null);
            emptyText.setTextColor(Color.parseColor("#c8c8c8"));
            emptyText.setText(loadingMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /******************************** 图片 ********************************/

    public void loadImage(SimpleDraweeView imageView, String url, boolean keepRatio, int targetWidth, int targetHeight) {
        // retryCount 4 requests the URL passed through appendSizeSuffix with 500.
        loadImage(imageView, url, keepRatio, targetWidth, targetHeight, 4);
    }

    /**
     * 加载 fresco 图片，失败或尺寸异常时用更大的尺寸后缀重试
     *
     * @param keepRatio    是否按图片宽高比调整 view 的大小
     * @param targetWidth  目标宽度，小于等于 0 表示不指定
     * @param targetHeight 目标高度，小于等于 0 表示不指定
     * @param retryCount   重试的次数，决定请求的图片尺寸
     */
    public void loadImage(SimpleDraweeView imageView, String url, boolean keepRatio, int targetWidth, int targetHeight, int retryCount) {
        // A null or empty URL loads nothing, and the view keeps whatever it showed before.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String requestUrl = url;
        // retryCount 1 to 4 maps to suffix sizes 200, 300, 400 and 500; any other count requests
        // the URL unchanged.
        switch (retryCount) {
            case 1:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 200);
                break;
            case 2:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 300);
                break;
            case 3:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 400);
                break;
            case 4:
                requestUrl = ImageUrlUtils.appendSizeSuffix(url, 500);
                break;
            default:
                break;
        }
        // The listener gets the original URL, not requestUrl, so a retry can attach a different
        // suffix instead of stacking suffixes.
        ImageRetryListener listener = new ImageRetryListener(this, retryCount, imageView, url, keepRatio, targetWidth, targetHeight);
        AbstractDraweeController controller;
        // Without a full target size, or when the view should follow the image's ratio, the URI is
        // loaded without a resize request.
        if (keepRatio || targetWidth <= 0 || targetHeight <= 0) {
            controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(requestUrl))
                    .setOldController(imageView.getController())
                    .setControllerListener(listener)
                    .build();
        } else {
            // ResizeOptions has Fresco downsample the decoded image to about the target size.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(requestUrl))
                    .setResizeOptions(new ResizeOptions(targetWidth, targetHeight))
                    .build();
            controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(imageView.getController())
                    .setControllerListener(listener)
                    .build();
        }
        // Passing the old controller lets Fresco reuse it instead of building a new one for every
        // load.
        imageView.setController(controller);
    }
}
