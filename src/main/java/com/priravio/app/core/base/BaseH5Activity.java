/*
 * Base for portrait screens that host one WebView page and connect it to native code. onCreate
 * sets the layout, status bar style, view binding and screen metrics, then configures the WebView
 * returned by getWebView; H5ChromeClient and H5WebViewClient pass page events on to the abstract
 * callbacks a subclass implements. The page calls native methods through the object registered as
 * "base", and native code answers by evaluating named JavaScript functions. A video request either
 * starts an activity for request code 4001, whose result onActivityResult turns into a JavaScript
 * call, or calls the JavaScript callback directly.
 */
package com.priravio.app.core.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.priravio.app.core.R;
import com.priravio.app.core.adv.csj.CVideoActivity;
import com.priravio.app.core.adv.tencent.NVideoActivity;
import com.priravio.app.core.statusbar.StatusBarCompat;
import com.priravio.app.core.statusbar.StatusBarUtil;
import com.priravio.app.core.util.AppUtils;
import com.priravio.app.core.util.SpUtils;

import java.lang.reflect.Field;

/**
 * 基类h5
 */
public abstract class BaseH5Activity extends RxAppCompatActivity {

    /**
     * Both clients hold this activity. They are installed only in configWebView, after
     * onWebViewSetup, so a subclass that replaces either field in onWebViewSetup gets its own
     * client installed.
     */
    protected WebChromeClient chromeClient = new H5ChromeClient(this);
    protected WebViewClient webViewClient = new H5WebViewClient(this);

    public int screenWidth;
    public int screenHeight;
    public int density;
    public int statusBarHeight;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract WebView getWebView();

    protected abstract void onTitleReceived(String title);

    protected abstract boolean shouldOverrideUrl(String url);

    protected abstract void onHttpError(int code);

    protected abstract void onSslError(int error);

    protected abstract void onReceivedError(int code);

    protected abstract void onLoadProgress(int progress);

    protected abstract void onPageFinished(String url);

    protected abstract void onAfterCallback();

    protected void onDetailRequest(String goodsId, int source, int switchKey) {
    }

    protected void onWebViewSetup() {
    }

    /**
     * Fills the screen metric fields; onCreate calls it after binding and before initWebView.
     */
    protected void initData() {
        this.screenWidth = BaseApplication.getScreenWidth();
        this.screenHeight = BaseApplication.getScreenHeight();
        this.density = AppUtils.getDensity(this);
        this.statusBarHeight = AppUtils.getStatusBarHeight(this);
    }

    protected void initBeforeView() {
    }

    protected void setStatusBarStyle() {
        StatusBarCompat.translucentStatusBar(this);
        StatusBarUtil.setDarkMode(this, true);
    }

    protected void initWebView() {
        configWebView();
    }

    /**
     * Applies all WebView settings in one pass; getWebView must return a non-null view by the time
     * onCreate reaches initWebView.
     */
    protected void configWebView() {
        WebView webView = getWebView();
        removeZoomControls(webView);
        WebSettings webSettings = webView.getSettings();
        boolean useCache = useCache();
        // With useCache false, pages bypass the HTTP cache and the database and app cache stay
        // off; with true, the app cache is written under getWebCachePath.
        webSettings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(useCache);
        webSettings.setDatabaseEnabled(useCache);
        webSettings.setAppCacheEnabled(useCache);
        if (useCache) {
            webSettings.setAppCachePath(getWebCachePath());
        }
        // This later call leaves DOM storage on whatever useCache returned, overriding the earlier
        // setting.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Appends ";AndroidActivity" to the default user agent, so the server and page scripts see
        // it in every request.
        String ua = webSettings.getUserAgentString();
        webSettings.setUserAgentString(ua + ";AndroidActivity");
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setVerticalFadingEdgeEnabled(false);
        webView.setFadingEdgeLength(0);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // Exposes JsBridge to page scripts as window.base, so a page calls, for example,
        // base.videoAd('cb').
        webView.addJavascriptInterface(new JsBridge(), "base");
        onWebViewSetup();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setBackgroundColor(0);
        webView.setBackgroundResource(R.color.transparent);
        WebView.setWebContentsDebuggingEnabled(false); //web 调试
    }

    protected String getWebCachePath() {
        return getExternalCacheDir().getAbsolutePath() + "/webpage";
    }

    protected abstract boolean useCache();

    /**
     * Replaces WebView's private zoom controller field with one whose zoom controls hold no child
     * views. If the field is absent or reflection fails, the exception is swallowed and the
     * WebView keeps its default.
     */
    protected void removeZoomControls(View view) {
        try {
            //webview 去除+-按钮
            Class<WebView> wvClass = WebView.class;
            final Field zoomField = wvClass.getDeclaredField("mZoomButtonsController");
            zoomField.setAccessible(true);
            final ZoomButtonsController zoomController = new ZoomButtonsController(view);
            ((ZoomControls) zoomController.getZoomControls()).removeAllViews();
            zoomField.set(view, zoomController);
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs functionName() in the page on the UI thread, where evaluateJavascript must be called,
     * and discards the result. The call is skipped while getWebView returns null.
     */
    protected void callJsFunction(String functionName) {
        if (getWebView() != null) {
            runOnUiThread(() -> getWebView().evaluateJavascript("javascript:" + functionName + "()", value -> {
            }));
        }
    }

    /**
     * arg is inserted as is, so it must already be a JavaScript expression: callJsWithArg("done",
     * "{\"ok\":1}") runs done({"ok":1}), and a null arg becomes done(null) through string
     * concatenation. An empty function name does nothing.
     */
    protected void callJsWithArg(String functionName, String arg) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        if (getWebView() != null) {
            runOnUiThread(() -> getWebView().evaluateJavascript("javascript:" + functionName + "(" + arg + ")", value -> {
            }));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4001 is the request code openVideoAd starts its activity with. The returned intent must
        // carry a callback extra, and its obj extra, which may be null, is passed as the argument.
        if (requestCode == 4001 && data != null) {
            if (data.hasExtra("callback")) {
                String cb = data.getStringExtra("callback");
                String obj = data.getStringExtra("obj");
                callJsWithArg(cb, obj);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //设置竖屏
        initBeforeView();
        setContentView(getLayoutId());
        setStatusBarStyle();
        // Binding needs the content view set above; initWebView comes last so metrics and bound
        // views are in place when it runs.
        ButterKnife.bind(this);//绑定UI
        initData();
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, not only in onCreate.
        setStatusBarStyle();
    }

    private class JsBridge {
        @JavascriptInterface
        public void videoAd(String callback) {
            openVideoAd(callback, "");
        }

        @JavascriptInterface
        public void videoAd(String callback, String obj) {
            openVideoAd(callback, obj);
        }

        @JavascriptInterface
        public void openTaoBao(String url) {
            runOnUiThread(() -> {
                Context appContext = BaseApplication.getAppContext();
                AppUtils.openTaoBao(appContext, url);
            });
        }

        @JavascriptInterface
        public void detail(String goodsId, int source, int switchKey) {
            onDetailRequest(goodsId, source, switchKey);
        }

        @JavascriptInterface
        public void detail(String goodsId, int switchKey) {
            onDetailRequest(goodsId, 0, switchKey);
        }

        @JavascriptInterface
        public void toDetail(String detailVo) {
            // The whole detailVo string goes in the goodsId slot, with source and switchKey both
            // 0.
            onDetailRequest(detailVo, 0, 0);
        }

        @JavascriptInterface
        public void onBack() {
            finish();
        }

        @JavascriptInterface
        public int getVcode() {
            return AppUtils.getVersionCode();
        }

        @JavascriptInterface
        public int getStatusBarHeight() {
            return AppUtils.getWebStatusBarHeight(BaseApplication.getAppContext());
        }
    }

    /**
     * Opens an ad activity only when the video ad switch is 1 and an intent was built. The
     * callback name and the optional obj travel as extras so onActivityResult can replay them.
     */
    private void openVideoAd(String callback, String obj) {
        if (AppUtils.getVideoAdSwitch(this) == 1) {
            //拉起广告
            int videoFlag = SpUtils.getInt(this, "insp_video_flag");
            Intent intent = null;
            if (videoFlag < 2 && !TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(this, CVideoActivity.class);
            } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                intent = new Intent(this, NVideoActivity.class);
            }
            if (intent != null) {
                intent.putExtra("callback", callback);
                if (!TextUtils.isEmpty(obj)) {
                    intent.putExtra("obj", obj);
                }
                // Returning here skips the direct callback; the page hears back through
                // onActivityResult instead.
                startActivityForResult(intent, 4001);
                return;
            }
        }
        // With no ad activity started, the page callback runs at once with obj, and then
        // onAfterCallback runs; onAfterCallback runs only on this direct path, not after
        // onActivityResult.
        callJsWithArg(callback, obj);
        onAfterCallback();
    }
}
