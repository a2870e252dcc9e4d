/*
 * Connects H5Activity's annotated fields to the views in its layout by id and wires the back and
 * refresh buttons to click listeners. Views are looked up as required views, so a missing id or
 * wrong type fails when the binding is built. The back and refresh views are kept here so unbind
 * can detach their listeners.
 */
package com.priravio.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View backView;

  private View refreshView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    View view;
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.h5_page_head_layout, "field 'headLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.h5_page_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.h5_page_back, "field 'mBack'", ImageView.class);
    // Kept so unbind can remove this listener after the activity's fields have been cleared.
    backView = view;
    view.setOnClickListener(new H5ActivityClickHandler(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.h5_page_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.h5_page_refresh, "field 'mRefresh' and method 'onClick'");
    target.mRefresh = Utils.castView(view, R.id.h5_page_refresh, "field 'mRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new H5ActivityClickListener(this, target));
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.h5_page_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.h5_page_webview, "field 'mWebView'", WebView.class);
  }

  /**
   * Can run only once: target is set to null at the start, so a second call throws. Nulls every
   * bound field and detaches both click listeners so the views no longer refer back to the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLayout = null;
    target.mBack = null;
    target.mTitle = null;
    target.mRefresh = null;
    target.mProgressBar = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
