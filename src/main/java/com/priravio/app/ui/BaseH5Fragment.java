/*
 * Base fragment for pages that host a WebView. onCreateView inflates the subclass layout, binds
 * views, reads screen sizes and configures the WebView with JavaScript, DOM storage, optional
 * caching and a bridge object named "base". Page scripts call the bridge to open native detail,
 * search, category and web screens or to request a video ad. Results go back to the page by
 * evaluating a JavaScript function the page names. Subclasses supply the WebView, the layout and
 * the cache policy, and implement the abstract hooks for progress, errors, titles and URL
 * handling; the chrome and view clients created here are given this fragment.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.adv.tencent.NVideoActivity;
import com.priravio.app.core.base.BaseApplication;
import com.priravio.app.core.util.SpUtils;
import com.priravio.app.core.util.AppUtils;

import java.lang.reflect.Field;

public abstract class BaseH5Fragment extends RxFragment {

    /**
     * Filled by initSizes during onCreateView and zero before that.
     */
    public int screenWidth, screenHeight, statusBarHeight, navBarHeight;
    public Unbinder unbinder;
    /**
     * Created when the fragment is constructed; setupWebView installs whatever these fields hold
     * after onWebViewSetup has run.
     */
    protected WebChromeClient webChromeClient = new BaseH5ChromeClient(this);
    protected WebViewClient webViewClient = new H5WebViewClient2(this);
    private View rootView;

    protected void initSizes() {
        screenWidth = BaseApplication.getScreenWidth();
        screenHeight = BaseApplication.getScreenHeight();
        navBarHeight = AppUtils.getNavBarHeight(getContext());
        statusBarHeight = AppUtils.getStatusBarHeight(getContext());
    }

    protected void initWebView() {
        setupWebView();
    }

    protected abstract WebView getWebView();

    protected abstract boolean isCacheEnabled();

    protected String getCacheDir() {
        // Used as the app-cache path, and only when isCacheEnabled returns true.
        return getActivity().getExternalCacheDir().getAbsolutePath() + "/webpage";
    }

    protected abstract void onLoadProgress(int progress);

    protected void setupWebView() {
        WebView webView = getWebView();
        // Zoom controls are stripped before any settings are applied.
        removeZoomControls(webView);
        // 获取WebView设置对象
        WebSettings settings = webView.getSettings();
        // This one flag sets the cache mode, database support and app cache together: true gives
        // LOAD_DEFAULT with both enabled, false gives LOAD_NO_CACHE with both disabled.
        boolean enabled = isCacheEnabled();
        // 设置 缓存模式
        settings.setCacheMode(enabled ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        // 支持数据库
        settings.setDatabaseEnabled(enabled);
        // 支持缓存
        settings.setAppCacheEnabled(enabled);
        if (enabled) settings.setAppCachePath(getCacheDir());
        // 设置支持DomStorage
        settings.setDomStorageEnabled(true);
        // 设置支持javascript
        settings.setJavaScriptEnabled(true);
        // 允许JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true); //查看图片
        // 设置是否使用WideViewPort
        settings.setUseWideViewPort(true);
        // 设置是否保存密码
        settings.setSavePassword(true);
        // 设置是否使用OverviewMode
        settings.setLoadWithOverviewMode(true);
        // 设置是否可以支持缩放
        settings.setSupportZoom(false);
        // 设置是否显示缩放按钮
        settings.setBuiltInZoomControls(true);
        // 设置布局算法
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        // 设置UA
        settings.setUserAgentString(settings.getUserAgentString()+";AndroidFragment");

        // 隐藏横向滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        // 隐藏纵向滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setFadingEdgeLength(0);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // Page scripts reach the bridge as "base", and only its methods annotated with
        // @JavascriptInterface are callable from the page.
        webView.addJavascriptInterface(new JsBridge(), "base");
        // 后设置WebSettings
        onWebViewSetup();
        // 设置WebChromeClient客户端对象
        webView.setWebChromeClient(webChromeClient);
        // 设置webViewClient客户端对象
        webView.setWebViewClient(webViewClient);

        // The transparent background lets the host layout show through until page content paints.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(com.priravio.app.core.R.color.transparent);
        // 关闭 WebView 调试模式
        WebView.setWebContentsDebuggingEnabled(false);
    }

    /**
     * Reflectively replaces WebView's hidden zoom-controller field with a controller whose zoom
     * controls have been emptied. Any exception is swallowed, so where the field doesn't exist
     * this does nothing.
     */
    protected void removeZoomControls(View view) {
        try {
            Field mZoom = WebView.class.getDeclaredField("mZoomButtonsController");
            mZoom.setAccessible(true);
            ZoomButtonsController zoomButtonsController = new ZoomButtonsController(view);
            ZoomControls mZoomControls = (ZoomControls) zoomButtonsController.getZoomControls();
            mZoomControls.removeAllViews();
            mZoom.set(view, zoomButtonsController);
        } catch (Exception ignored) {
        }
    }

    protected void onWebViewSetup() {
    }

    protected abstract void onPageFinished(String url);

    protected abstract boolean shouldHandleUri(Uri uri);

    protected abstract void onTitleReceived(String title);

    protected abstract boolean shouldOverrideUrl(String url);

    protected abstract void onHttpError(int statusCode);

    protected void onPageResumed() {
    }

    private void playVideoAd(String callback, String obj) {
        // An ad activity can be launched only when the network type is 1. In that case the page
        // callback is deferred to onActivityResult under request code 4001 and the method returns
        // early.
        if (AppUtils.getNetworkType(getContext()) == 1) {
            Intent intent = null;
            int inspVideoFlag = SpUtils.getInt(getActivity(), "insp_video_flag");
            if (inspVideoFlag < 2 && !TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(getActivity(), CVideoActivity.class);
            } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(getActivity(), NVideoActivity.class);
            }
            if (intent != null) {
                intent.putExtra("callback", callback);
                {
                    // "obj" is added only when non-empty, so an empty obj comes back from the
                    // result as null.
                    if (!TextUtils.isEmpty(obj))
                        intent.putExtra("obj", obj);
                }
                startActivityForResult(intent, 4001);
                return;
            }
        }
        // When no ad activity starts, the page callback runs at once with obj, and then onAdClosed
        // fires.
        callJsWithArg(callback, obj);
        onAdClosed();
    }

    protected abstract void onAdClosed();

    protected abstract void onLoadError(int errorCode);

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying a "callback" extra are forwarded. A missing "obj" becomes the text
        // null in the call, for example "cb(null)".
        if (requestCode == 4001 && data != null && data.hasExtra("callback")) {
            callJsWithArg(data.getStringExtra("callback"), data.getStringExtra("obj"));
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container. Binding runs before initWebView, so a bound
        // WebView field is already set when getWebView is called.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initSizes();
        initWebView();
        return rootView;
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy without onCreateView ever having bound views.
        if (unbinder != null) {unbinder.unbind();}
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResumed();
    }

    protected abstract void onSslError(int primaryError);

    protected void callJs(String fun) {
        if (getWebView() != null) {
            // Posted to the UI thread because bridge methods arrive on a WebView background
            // thread. For example, fun "refresh" evaluates "javascript:refresh()", and the result
            // is ignored.
            getActivity().runOnUiThread(() -> getWebView().evaluateJavascript("javascript:" + fun + "()", value -> {}));
        }
    }

    protected void callJsWithArg(String fun, String param) {
        // An empty function name is silently skipped. param is inserted raw, so a string argument
        // must already carry its own quotes: fun "cb" with param {"a":1} evaluates
        // "javascript:cb({"a":1})".
        if (TextUtils.isEmpty(fun)) return;
        if (getWebView() != null) {
            getActivity().runOnUiThread(() -> getWebView().evaluateJavascript("javascript:" + fun + "(" + param + ")", value -> {}));
        }
    }

    /**
     * Methods the page calls through the "base" object; overloads are told apart by argument
     * count.
     */
    private class JsBridge {

        @JavascriptInterface
        public int getVcode() {
            return AppUtils.getVersionCode();
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            return AppUtils.getStatusBarHeightPx(getContext());
        }

        @JavascriptInterface
        public void detail(String sid, int type) { // -> 内部详情页
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("sid", sid);
            intent.putExtra("shop_type", type);
            startActivity(intent);
        }

        @JavascriptInterface
        public void detail(String sid, int fcode, int type) { // -> 内部详情页
            Intent intent = new Intent(getContext(), DetailActivity.class);
            intent.putExtra("sid", sid);
            // fcode arrives as an int but is stored as a float extra.
            intent.putExtra("fcode", (float) fcode);
            intent.putExtra("shop_type", type);
            startActivity(intent);
        }

        @JavascriptInterface
        public void open(String url, String title, int suffix) {
            if (AppUtils.isValidUrl(url)) {
                Intent intent = new Intent(getContext(), H5Activity.class);
                intent.putExtra("link", url);
                // suffix 0 opens a titled page; any other value opens it full-screen without a
                // title.
                if (suffix == 0)
                    intent.putExtra("title", title);
                else
                    intent.putExtra("fullScreen", true);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void search(String keyword, int type) {
            // Search is started from the UI thread, while the detail, open and category methods
            // start their activities directly from the bridge thread.
            getActivity().runOnUiThread(() -> {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("keyword", keyword);
                intent.putExtra("platformType", type);
                getActivity().startActivity(intent);
            });
        }

        @JavascriptInterface
        public void openTaoBao(String url) {
            getActivity().runOnUiThread(() -> AppUtils.openTaobao(getContext(), url));
        }

        @JavascriptInterface
        public void openCategoryItem(int materialId, String materialName) {
            // 打开分类搜索界面
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("materialId", materialId);
            intent.putExtra("materialName", materialName);
            startActivity(intent);
        }

        @JavascriptInterface
        public void openCategoryItem(int materialId, String materialName, int platformType) {
            // 打开分类搜索界面
            Intent intent = new Intent(getActivity(), SearchResultActivity.class);
            intent.putExtra("materialId", materialId);
            intent.putExtra("materialName", materialName);
            intent.putExtra("platformType", platformType);
            startActivity(intent);
        }

        @JavascriptInterface
        public void toDetail(String sid) { // -> 内部详情页
            // Same as detail with shop type 0.
            detail(sid, 0);
        }

        @JavascriptInterface
        public void videoAd(String callback) {
            // With an empty obj the fallback path evaluates "cb()", while the ad path returns
            // "cb(null)".
            playVideoAd(callback, "");
        }

        @JavascriptInterface
        public void videoAd(String obj, String callback) {
            playVideoAd(callback, obj);
        }
    }
}
