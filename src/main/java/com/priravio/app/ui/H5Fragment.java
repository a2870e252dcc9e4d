/*
 * Hosts a web page in a fragment with pull-to-refresh and an optional title header. The page comes
 * either from a url and title passed in, or from a BottomButtonBean whose address is rebuilt with
 * the current user by UrlBuilder. Page JavaScript can ask about login state and start login
 * through the "active" bridge; a login result with request code 3001 rebuilds the URL for the new
 * user and reloads. Hooks from BaseH5Fragment supply the WebView, layout and load callbacks.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.priravio.app.core.bean.BottomButtonBean;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.UrlBuilder;
import com.priravio.app.core.util.AppUtils;

public class H5Fragment extends BaseH5Fragment implements OnRefreshListener {
    @BindView(R.id.fg_h5_page_head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.fg_h5_page_title)
    TextView mTitle;
    @BindView(R.id.h5_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.h5_web_view)
    WebView mWebView;
    private String url = "";
    private String title = "";
    /**
     * Set once a load reaches 100% so the refresh spinner is finished only once per load;
     * onRefresh and onAdClosed reset it.
     */
    private boolean loaded = false;
    private BottomButtonBean bottomButton;
    private UserRepository userManager;
    private UserBean user;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; the page
     * comes back from the arguments that the other constructors keep.
     */
    public H5Fragment() {
    }

    /**
     * Values go into the arguments rather than fields so that a recreated fragment reads them back
     * through the same path in initSizes.
     */
    public H5Fragment(String url, String title) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        setArguments(args);
    }

    public H5Fragment(BottomButtonBean bottomButton) {
        Bundle args = new Bundle();
        args.putSerializable("bottomButton", bottomButton);
        setArguments(args);
    }

    /**
     * Reached from page JavaScript as "active". isLogined answers 1 or 0 rather than a boolean and
     * shows a toast only in the logged-out case.
     */
    private class FragmentJsBridge {
        @JavascriptInterface
        public int isLogined() {
            if (user == null) {
                AppUtils.showToast("isLogin:false");
                return 0;
            } else {
                return 1;
            }
        }

        @JavascriptInterface
        public void login() {
            // Request code 3001 is the one onActivityResult checks to apply the returned user.
            H5Fragment.this.startActivityForResult(new Intent(getActivity(), LoginActivity.class), 3001);
        }
    }

    @Override
    protected void onLoadProgress(int progress) {
        if (!loaded && progress >= 100) {
            loaded = true;
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    protected void onLoadError(int errorCode) {

    }

    @Override
    protected void onHttpError(int statusCode) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fg_h5;
    }

    @Override
    protected void onSslError(int primaryError) {

    }

    @Override
    protected WebView getWebView() {
        return mWebView;
    }

    @Override
    protected void onPageFinished(String url) {

    }

    @Override
    protected void onTitleReceived(String title) {

    }

    /**
     * A bottom button overrides any plain url, since its address depends on the user loaded here.
     * The repository opened here is closed in onDestroy.
     */
    @Override
    protected void initSizes() {
        super.initSizes();
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url", "");
            title = args.getString("title", "");
            bottomButton = (BottomButtonBean) args.getSerializable("bottomButton");
        }
        userManager = new UserRepository();
        user = userManager.findUser();
        if (bottomButton != null) {
            url = UrlBuilder.buildPageUrl(getContext(), bottomButton.getPageUrl(), bottomButton.getRequestParams(), user);
        }
    }

    @Override
    protected boolean shouldHandleUri(Uri uri) {
        return false;
    }

    /**
     * Only logs the address and returns false without handling the URL itself.
     */
    @Override
    protected boolean shouldOverrideUrl(String url) {
        AppUtils.log("加载url:" + url);
        return false;
    }

    @Override
    protected void onWebViewSetup() {
        super.onWebViewSetup();
        mWebView.addJavascriptInterface(new H5Fragment.FragmentJsBridge(), "active");
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    /**
     * The header appears only for a non-empty title; its height comes from navBarHeight, so 80
     * gives padding 10 and height 48 + 20 = 68, placed below the status bar by a top margin. An
     * empty url shows a toast instead of loading.
     */
    @Override
    protected void initWebView() {
        super.initWebView();
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);
        if (this.title != null && !this.title.isEmpty()) {
            int padding = navBarHeight / 8;
            int headHeight = navBarHeight * 3 / 5 + padding * 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headHeight);
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            headLayout.setLayoutParams(layoutParams);
            headLayout.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        } else {
            headLayout.setVisibility(View.GONE);
        }
        if (url == null || url.isEmpty()) {
            AppUtils.showToast("地址为空无法加载页面");
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Reloads only while the WebView still shows the starting url; after navigating elsewhere
     * nothing reloads, and the spinner is closed after 2000 ms either way.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mWebView != null) {
            loaded = false;
            if (TextUtils.equals(mWebView.getUrl(), url)) {
                mWebView.reload();
            }
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(2000);
        }
    }

    /**
     * Same reload rule as onRefresh, but ends a load-more state instead of a refresh.
     */
    @Override
    protected void onAdClosed(){
        if (mWebView != null) {
            loaded = false;
            if (TextUtils.equals(mWebView.getUrl(), url)) {
                mWebView.reload();
            }
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(2000);
        }
    }

    /**
     * Calls the page's "returnUn" function only when the WebView has left the starting url. A null
     * current URL throws inside the try and is only printed.
     */
    public void notifyUnlogged() {
        try {
            if (!mWebView.getUrl().equals(url)) {
                callJs("returnUn");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            if (data == null) {
                return;
            }
            String userJson = data.getStringExtra("bean");
            if (TextUtils.isEmpty(userJson)) {
                return;
            }
            UserBean userBean = JSON.parseObject(userJson, UserBean.class);
            if (userBean == null) {
                return;
            }
            user = userBean;
            url = bottomButton == null ? url : UrlBuilder.buildPageUrl(getContext(), bottomButton.getPageUrl(), bottomButton.getRequestParams(), user);
            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userManager != null) {
            userManager.close();
        }
    }
}
