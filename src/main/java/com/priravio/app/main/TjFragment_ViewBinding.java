/*
 * Connects TjFragment's annotated fields to views found by id in the given root view, checking
 * that each view exists and has the expected type. unbind sets those fields back to null and
 * clears the target. A second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.core.view.indicator.MagicIndicator;

public class TjFragment_ViewBinding implements Unbinder {
  private TjFragment target;

  @UiThread
  public TjFragment_ViewBinding(TjFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class; the
    // quoted field name identifies which field failed.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.tj_smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.tj_move_top, "field 'moveTop'", FrameLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tj_magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tj_view_pager, "field 'mViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tj_scroll_view, "field 'scrollView'", ScrollView.class);
    target.header = Utils.findRequiredView(source, R.id.tj_header_layout, "field 'header'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.mSmartRefresh = null;
    target.moveTop = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.scrollView = null;
    target.header = null;
  }
}
