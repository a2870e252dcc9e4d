/*
 * Shows a web page at homeUrl with pull-to-refresh and gives its JavaScript a small login bridge.
 * homeUrl starts as a fixed address and is rebuilt from the stored user in initSizes. It is
 * rebuilt again from the user returned by LoginActivity, which the page starts through the bridge.
 * mProgressDone ties the refresh indicator to load progress: refresh and ad-close clear it, and
 * the first progress report of 100 sets it and closes the indicator.
 */
package com.priravio.app.other;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.ui.BaseH5Fragment;
import com.priravio.app.ui.LoginActivity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.util.UrlBuilder;

public class FreeChouFragment extends BaseH5Fragment implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    @BindView(R.id.free_smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.free_web_view)
    WebView mWebView;

    /**
     * Refresh, ad-close and reportReturn compare the WebView's current URL with this value
     * exactly.
     */
    private String homeUrl = "https://h5.shop-portal.example/mfc/#/";

    private UserBean mUser;
    private UserRepository mUserManager;
    private boolean mProgressDone = false;

    @Override
    protected void onLoadError(int errorCode) {

    }

    @Override
    protected boolean shouldHandleUri(Uri uri) {
        return false;
    }

    @Override
    protected void onWebViewSetup() {
        super.onWebViewSetup();
        // The page reaches LoginJsInterface under the JavaScript name active.
        mWebView.addJavascriptInterface(new LoginJsInterface(), "active");
    }

    @Override
    protected void onHttpError(int statusCode) {

    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (mWebView != null) {
            mProgressDone = false;
            // The page reloads only while the WebView is still on homeUrl. Elsewhere nothing
            // reloads, but the indicator still closes after 2000 ms.
            if (TextUtils.equals(mWebView.getUrl(), homeUrl)) mWebView.reload();
        }
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh(2000);
    }

    @Override
    protected void onLoadProgress(int progress) {
        // The flag makes the close happen once per load, even when 100 is reported more than once.
        if (!mProgressDone && progress >= 100) {
            mProgressDone = true;
            if (mRefreshLayout != null)
                mRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fg_free_chou;
    }

    @Override
    protected void onSslError(int primaryError) {

    }

    @Override
    protected WebView getWebView() {
        return mWebView;
    }

    @Override
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    protected void initSizes() {
        super.initSizes();

        // The repository stays open for the fragment's lifetime and is closed in onDestroy.
        mUserManager = new UserRepository();
        mUser = mUserManager.findUser();
        if (mUser != null) {
            homeUrl = UrlBuilder.getFreeChouUrl(getContext(), mUser);
        }
    }

    @Override
    protected void onPageFinished(String url) {

    }

    @Override
    protected void initWebView() {
        super.initWebView();

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(this);

        mWebView.loadUrl(homeUrl);
    }

    @Override
    protected void onTitleReceived(String title) {

    }

    @Override
    protected void onAdClosed() {
        if (mWebView != null) {
            mProgressDone = false;
            if (TextUtils.equals(mWebView.getUrl(), homeUrl)) mWebView.reload();
        }
        if (mRefreshLayout != null)
            mRefreshLayout.finishLoadMore(2000);
    }

    @Override
    protected boolean isCacheEnabled() {
        return false;
    }

    public void reportReturn() {
        // Calls the page's returnUn function only when the WebView has left homeUrl. Any
        // exception, such as one from a null current URL, is caught and printed.
        try {
            if (!mWebView.getUrl().equals(homeUrl)) callJs("returnUn");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class LoginJsInterface {
        @JavascriptInterface
        public int isLogined() {
            // JavaScript receives 1 while a user is held and 0 otherwise.
            return mUser == null ? 0 : 1;
        }

        @JavascriptInterface
        public void login() {
            // Request code 3001 must match the check in onActivityResult.
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 3001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Expects the user as a JSON string in the bean extra. A missing intent, an empty string
        // or a null parse result returns early and keeps the current user and page.
        if (requestCode == 3001) {
            if (data == null) return;
            String beanStr = data.getStringExtra("bean");
            if (TextUtils.isEmpty(beanStr)) return;
            UserBean bean = JSON.parseObject(beanStr, UserBean.class);
            if (bean == null) return;
            mUser = bean;
            homeUrl = UrlBuilder.getFreeChouUrl(getContext(), mUser);
            if (mWebView != null) mWebView.loadUrl(homeUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUserManager != null)
            mUserManager.close();
    }
}
