/*
 * Assigns FreeChouFragment's refresh layout and web view from the inflated view in the
 * constructor, throwing if either id is missing. unbind nulls both fields and throws on a second
 * call.
 */
package com.priravio.app.other;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreeChouFragment_ViewBinding implements Unbinder {
  private FreeChouFragment mTarget;

  @UiThread
  public FreeChouFragment_ViewBinding(FreeChouFragment target, View source) {
    mTarget = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.free_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.free_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeChouFragment target = mTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mRefreshLayout = null;
    target.mWebView = null;
  }
}
