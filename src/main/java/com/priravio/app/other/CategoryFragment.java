/*
 * Hosts the category page in a WebView below a rounded search bar that opens SearchActivity when
 * tapped. initWebView sizes the status-bar spacer, search bar, edit box and icon from
 * statusBarHeight and navBarHeight, attaches the clients and then loads the URL from buildPageUrl.
 * Every load goes through buildPageUrl and so also sends a category analytics report: the first
 * load, a pull-to-refresh and the close of an ad.
 */
package com.priravio.app.other;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.ui.BaseH5Fragment;
import com.priravio.app.ui.SearchActivity;
import com.priravio.app.core.report.AnalyticsEvents;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.util.UrlBuilder;

public class CategoryFragment extends BaseH5Fragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    @BindView(R.id.srch_bar_layout)
    LinearLayout mSrchBarLayout;
    @BindView(R.id.srch_edit)
    EditText mEditText;
    @BindView(R.id.active_webview)
    WebView webview;
    @BindView(R.id.srch_icon)
    ImageView mSrchIcon;
    @BindView(R.id.cate_holder_view)
    View holderView;

    private UserBean mUser;

    /**
     * Returns the category URL from UrlBuilder and also reports a category view. pid stays the
     * empty string while mUser is null, so the report then carries no user id.
     */
    private String buildPageUrl() {
        String categoryUrl = UrlBuilder.getCategoryUrl();
        String pid = "";
        if (mUser != null) pid = mUser.getPid();
        AnalyticsEvents.reportCategory(getContext(),pid);
        return categoryUrl;
    }

    /**
     * Load, HTTP and SSL errors, progress, titles and finished pages are all ignored here, because
     * these overrides are empty.
     */
    @Override
    protected void onLoadError(int errorCode) {

    }

    @Override
    protected boolean shouldHandleUri(Uri uri) {
        return false;
    }

    @Override
    protected void onHttpError(int statusCode) {

    }

    /**
     * Each pull also sends a new analytics report through buildPageUrl. The indicator closes after
     * a fixed 2000 ms delay, not when the page finishes loading.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        webview.loadUrl(buildPageUrl());
        refreshLayout.finishRefresh(2000);
    }

    @Override
    protected void onLoadProgress(int progress) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fg_category;
    }

    @Override
    protected void onSslError(int primaryError) {

    }

    @Override
    protected WebView getWebView() {
        return webview;
    }

    @Override
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    protected void initSizes() {
        super.initSizes();
    }

    @Override
    protected void onPageFinished(String url) {

    }

    @Override
    protected void initWebView() {
        super.initWebView();

        // Integer arithmetic: with navBarHeight 100 px the corner radius is 100 * 3 / 5 = 60 px.
        int radius = this.navBarHeight * 3 / 5;

        holderView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight));

        GradientDrawable shape = new GradientDrawable();//获取gradientDrawable对象
        shape.setColor(getResources().getColor(R.color.custom_bgcolor));//设置填充色
        shape.setCornerRadius(radius);//设置圆角 单位：像素
        mSrchBarLayout.setBackground(shape);//设置背景

        // The edit box is 90% of navBarHeight, truncated, so 100 px gives 90 px. The icon is a 2/5
        // square of 40 px, with 5 px top and bottom margins and a 15 px right margin.
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (navBarHeight * 0.9));
        mEditText.setLayoutParams(editParams);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(navBarHeight * 2 / 5, navBarHeight * 2 / 5);
        iconParams.setMargins(0, 5, 15, 5);
        mSrchIcon.setLayoutParams(iconParams);

        // The clients are attached before loadUrl so that the first load already reports through
        // them.
        setupWebView();
        webview.requestFocus();
        webview.setWebChromeClient(webChromeClient);
        webview.setWebViewClient(webViewClient);

        webview.loadUrl(buildPageUrl());
    }

    /**
     * Both the bar and the edit box open SearchActivity, so the edit box works as a button and
     * takes no input here.
     */
    @OnClick({R.id.srch_bar_layout, R.id.srch_edit})
    public void onViewClicked() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    @Override
    protected void onTitleReceived(String title) {

    }

    @Override
    protected void onAdClosed() {
        // The null check covers a call that arrives after the views have been unbound.
        if (webview != null) webview.loadUrl(buildPageUrl());
    }
    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

}
