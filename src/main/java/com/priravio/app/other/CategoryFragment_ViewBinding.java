/*
 * Connects CategoryFragment's annotated fields to the views in its layout and sends clicks on the
 * search bar and the edit box to onViewClicked. The constructor fills the fields, and unbind
 * clears them together with the two click listeners.
 */
package com.priravio.app.other;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment mTarget;

  private View srchBarLayoutView;

  private View srchEditView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    mTarget = target;

    View view;
    view = Utils.findRequiredView(source, R.id.srch_bar_layout, "field 'mSrchBarLayout' and method 'onViewClicked'");
    target.mSrchBarLayout = Utils.castView(view, R.id.srch_bar_layout, "field 'mSrchBarLayout'", LinearLayout.class);
    // The view is kept so that unbind can remove its listener later. The debouncing listener
    // ignores repeat clicks fired in quick succession.
    srchBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.srch_edit, "field 'mEditText' and method 'onViewClicked'");
    target.mEditText = Utils.castView(view, R.id.srch_edit, "field 'mEditText'", EditText.class);
    srchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.active_webview, "field 'webview'", WebView.class);
    target.mSrchIcon = Utils.findRequiredViewAsType(source, R.id.srch_icon, "field 'mSrchIcon'", ImageView.class);
    target.holderView = Utils.findRequiredView(source, R.id.cate_holder_view, "field 'holderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = mTarget;
    // mTarget doubles as the bound flag: a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mSrchBarLayout = null;
    target.mEditText = null;
    target.webview = null;
    target.mSrchIcon = null;
    target.holderView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    srchBarLayoutView.setOnClickListener(null);
    srchBarLayoutView = null;
    srchEditView.setOnClickListener(null);
    srchEditView = null;
  }
}
