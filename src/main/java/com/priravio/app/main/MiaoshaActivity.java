/*
 * Hosts one WebView page whose address comes from UrlBuilder.getMiaoshaUrl, and leaves the web
 * setup and callbacks to BaseH5Activity. Most hooks are empty, caching is off and no URL is
 * overridden here. The only active hook turns a detail request from the page into a DetailActivity
 * launch.
 */
package com.priravio.app.main;

import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.priravio.app.ui.DetailActivity;
import com.priravio.app.core.base.BaseH5Activity;
import com.priravio.app.core.util.UrlBuilder;

public class MiaoshaActivity extends BaseH5Activity {

    @BindView(R.id.miaosha_web)
    WebView webview;

    @Override
    protected boolean useCache() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaosha;
    }

    @Override
    protected WebView getWebView() {
        return webview;
    }

    @Override
    protected void onTitleReceived(String title) {
    }

    @Override
    protected void onAfterCallback() {

    }

    @Override
    protected void onSslError(int error) {

    }

    @Override
    protected void onHttpError(int statusCode) {

    }

    @Override
    protected void onReceivedError(int errorCode) {

    }

    @Override
    protected void onPageFinished(String url) {

    }

    @Override
    protected void onLoadProgress(int progress) {

    }

    @Override
    protected boolean shouldOverrideUrl(String url) {
        return false;
    }

    @Override
    protected void onDetailRequest(String id, int jdSubId, int shopType) {
        // After the base handling runs, the id, jdSubId and shop type are passed on as the "sid",
        // "fcode" and "shop_type" extras.
        super.onDetailRequest(id, jdSubId, shopType);
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("sid", id);
        intent.putExtra("fcode", (float) jdSubId);
        intent.putExtra("shop_type", shopType);
        startActivity(intent);
    }

    @Override
    protected void configWebView() {
        // The base configuration runs before loadUrl, so its settings already apply to the first
        // load.
        super.configWebView();
        webview.loadUrl(UrlBuilder.getMiaoshaUrl());
    }
}
