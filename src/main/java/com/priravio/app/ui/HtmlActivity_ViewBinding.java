/*
 * Looks up HtmlActivity's back icon, title text and WebView and assigns them to its fields. Only
 * the back icon gets a listener, which forwards clicks to onClick. unbind clears the fields and
 * detaches that listener, and it throws if called twice.
 */
package com.priravio.app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HtmlActivity_ViewBinding implements Unbinder {

  private HtmlActivity target;

  /**
   * Kept so unbind can remove the click listener after the target reference is gone.
   */
  private View backView;

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.local_html_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.local_html_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new HtmlClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.local_html_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.local_html_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before clearing the fields, so a second unbind fails the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
