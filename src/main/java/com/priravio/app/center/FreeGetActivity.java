/*
 * Shows a web page in a WebView inside a pull-to-refresh layout. initData builds the page URL from
 * the stored user when one exists, and initWebView loads it. The page reaches a JavaScript object
 * named "active" to ask for login state and to start LoginActivity. The login result rebuilds the
 * URL from the returned user and loads it. pageLoaded lets the refresh indicator finish once per
 * load, and reloads reset it. Back navigation finishes on the main page and otherwise hands
 * control to the page's "returnUn" function.
 */
package com.priravio.app.center;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.ui.LoginActivity;
import com.priravio.app.core.db.UserRepository;
import com.priravio.app.core.base.BaseH5Activity;
import com.priravio.app.core.bean.user.UserBean;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.UrlBuilder;

public class FreeGetActivity extends BaseH5Activity implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    @BindView(R.id.free_smart_layout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.free_web_view)
    WebView mWebView;

    /**
     * A null user means not logged in. isLogined reads it, and a successful login result replaces
     * it.
     */
    private UserBean user;
    /**
     * Besides being loaded, this value marks the main page: onAfterCallback and onBackPressed
     * compare the WebView's current URL with it.
     */
    private String freeGetUrl = "https://h5.freeget-portal.example/mfc";
    /**
     * Cleared before every reload so that onLoadProgress can finish the refresh indicator again.
     */
    private boolean pageLoaded = false;
    private UserRepository userStore;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_get;
    }

    @Override
    protected void initData() {
        super.initData();
        userStore = new UserRepository();
        // findUser may return null, in which case the default URL stays in use.
        user = userStore.findUser();
        //拼接
        if (user != null) {
            freeGetUrl = UrlBuilder.build(this, user);
        }
        AppUtils.e("免费抽:" + freeGetUrl);
    }

    @Override
    protected void initWebView() {
        super.initWebView();
        mSmartRefresh.setOnRefreshListener(this);
        mWebView.loadUrl(freeGetUrl);
    }

    @Override
    protected void onReceivedError(int e) {

    }

    @Override
    protected void onHttpError(int e) {

    }

    @Override
    protected void onSslError(int e) {

    }

    @Override
    protected void onLoadProgress(int p) {
        // finish the refresh indicator once, when the first load completes
        if (p >= 100) {
            // Progress can report 100 more than once; the flag blocks repeat finishRefresh calls
            // until a reload clears it.
            if (!pageLoaded) {
                pageLoaded = true;
                if (null != mSmartRefresh) {
                    mSmartRefresh.finishRefresh();
                }
            }
        }
    }

    @Override
    protected void onTitleReceived(String title) {

    }

    @Override
    protected void onPageFinished(String url) {

    }

    @Override
    protected boolean useCache() {
        return false;
    }

    @Override
    protected void onAfterCallback() {
        if (null != mWebView) {
            pageLoaded = false;
            // It reloads only while the main page is showing; if the WebView has moved to another
            // URL, it is left alone.
            if (TextUtils.equals(mWebView.getUrl(), freeGetUrl)) {
                //强制刷新
                mWebView.reload();
            }
        }
        if (null != mSmartRefresh) {
            // This ends any load-more state after a 2000 ms delay.
            mSmartRefresh.finishLoadMore(2000);
        }
    }

    @Override
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    protected WebView getWebView() {
        return mWebView;
    }

    @Override
    protected void onWebViewSetup() {
        super.onWebViewSetup();
        // "active" is the name the page's scripts use to reach JsInterface.
        mWebView.addJavascriptInterface(new JsInterface(), "active");
    }

    private class JsInterface {

        @JavascriptInterface
        public int isLogined() {
            if (user == null) {
                AppUtils.i("isLogin:false");
                return 0;
            } else {
                return 1;
            }
        }

        @JavascriptInterface
        public void login() {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            // 3001 is the request code that onActivityResult checks for.
            startActivityForResult(intent, 3001);
        }
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (null != mWebView) {
            pageLoaded = false;
            //强制刷新
            mWebView.reload();
        }
        if (null != mSmartRefresh) {
            mSmartRefresh.finishLoadMore(2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001) {
            if (data == null) {
                //取消登录
                return;
            }
            String userJson = data.getStringExtra("bean");
            // A missing or empty "bean" extra keeps the current user and page.
            if (TextUtils.isEmpty(userJson)) {
                return;
            }
            UserBean user = JSON.parseObject(userJson, UserBean.class);
            if (user == null) {
                return;
            }
            this.user = user;
            // The rebuilt URL is also the new main-page marker for the reload and back checks.
            freeGetUrl = UrlBuilder.build(getApplicationContext(), user);
            if (null != mWebView) {
                mWebView.loadUrl(freeGetUrl);
            }
        }
    }

    @Override
    public void onBackPressed() {
        AppUtils.e("url="+freeGetUrl);
        AppUtils.e("getUrl="+mWebView.getUrl());
        // A null URL (nothing loaded) or the main page ends the activity directly. Any other page
        // gets the back press through "returnUn", and super.onBackPressed is never called.
        if (mWebView.getUrl() == null || mWebView.getUrl().equals(freeGetUrl)) {
            AppUtils.e("#############");
            finish();
            return;
        }
        callJsFunction("returnUn");
    }
}
