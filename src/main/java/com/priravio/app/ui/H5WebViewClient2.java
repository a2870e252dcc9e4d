/*
 * Passes WebView events for a BaseH5Fragment on to that fragment: page completion, load errors,
 * HTTP errors, certificate errors and navigation decisions each go to one fragment method. For
 * navigation, the fragment's boolean result decides whether the WebView loads the URL itself.
 */
package com.priravio.app.ui;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

class H5WebViewClient2 extends WebViewClient {

  final BaseH5Fragment fragment;

  H5WebViewClient2(BaseH5Fragment fragment) {
      this.fragment = fragment;
  }

  @Override
  public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Uses the fragment's current WebView rather than the callback argument, and skips the layer
      // change when the fragment has none.
      final WebView webView = fragment.getWebView();
      if (null != webView) {
          webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      }
      fragment.onPageFinished(url);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      // getErrorCode exists only from API 23, so older devices report nothing to the fragment
      // here.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          fragment.onLoadError(error.getErrorCode());
      }
  }

  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      // getStatusCode needs API 21, so earlier devices pass nothing on.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          fragment.onHttpError(errorResponse.getStatusCode());
      }
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // Do not load pages whose certificate failed validation
      handler.cancel();
      // After cancelling, the primary SslError code is handed to the fragment.
      fragment.onSslError(error.getPrimaryError());
  }

  /**
   * From API 21 the WebView calls this overload; the request's Uri goes to shouldHandleUri, and a
   * true result stops the WebView from loading it.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return fragment.shouldHandleUri(request.getUrl());
  }

  /**
   * Older devices call the string overload, which asks shouldOverrideUrl instead.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return fragment.shouldOverrideUrl(url);
  }
}
