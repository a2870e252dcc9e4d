/*
 * Finds the fragment's header, title, refresh layout and WebView by id in the given view and
 * stores them in its annotated fields. Required lookups fail at binding time if an id is missing
 * or has the wrong type. unbind clears those fields and can run only once, since a second call
 * finds no target and throws.
 */
package com.priravio.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  @UiThread
  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    target.headLayout = Utils.findRequiredViewAsType(source, R.id.fg_h5_page_head_layout, "field 'headLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fg_h5_page_title, "field 'mTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.h5_smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.h5_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.mTitle = null;
    target.mRefreshLayout = null;
    target.mWebView = null;
  }
}
