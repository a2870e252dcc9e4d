/*
 * Shows one web page in a WebView under a title bar, with the title and URL taken from the intent
 * extras "title" and "link". initScreenSize reads the extras, and initData then sizes the back
 * icon, sets the title, configures the WebView and loads the link. The extras must therefore be
 * read before initData runs.
 */
package com.priravio.app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.priravio.app.core.base.BaseActivity;

import java.lang.reflect.Field;

public class HtmlActivity extends BaseActivity {
    /**
     * Stays null when the extra is absent, and initData then loads nothing.
     */
    private String link;
    private String title;

    @BindView(R2.id.local_html_back)
    ImageView mBack;

    @BindView(R2.id.local_html_title)
    TextView mTitle;

    @BindView(R2.id.local_html_webview)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_local;
    }

    @Override
    protected void initScreenSize() {
        super.initScreenSize();
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only when present, so a missing one leaves its field null.
            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
            if (intent.hasExtra("link")) {
                link = intent.getStringExtra("link");
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Same sizing as the other screens: padding is 1/8 and the icon side 3/5 of viewportWidth.
        int padding = viewportWidth / 8;
        int width = viewportWidth * 3 / 5;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(padding, padding, padding, padding);
        mBack.setLayoutParams(layoutParams);
        mBack.setPadding(padding, padding, padding, padding);

        mTitle.setText(title);


        // Reflectively replaces the WebView's private zoom controller with one whose controls are
        // emptied. Any failure, such as the field not existing, is ignored and leaves the default
        // controls.
        hideZoomControls(mWebView);
        WebSettings settings = mWebView.getSettings();
        // A wide viewport combined with overview mode scales the page to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        mWebView.setWebViewClient(webViewClient);
        // A null or empty link leaves the WebView blank.
        if (!TextUtils.isEmpty(link)) {
            mWebView.loadUrl(link);
        }
    }

    private void hideZoomControls(WebView webView) {
        try {
            Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(webView);
            ((ZoomControls) mZoomButtonsController.getZoomControls()).removeAllViews();
            field.set(webView, mZoomButtonsController);
        } catch (Exception ignored) {
        }
    }

    @OnClick({R2.id.local_html_back})
    public void onClick(View view) {
        finish();
    }

    /**
     * Assigned at construction, so it is ready when initData installs it.
     */
    protected WebViewClient webViewClient = new HtmlWebViewClient(this);
}
