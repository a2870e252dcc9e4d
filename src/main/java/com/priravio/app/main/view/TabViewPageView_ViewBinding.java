/*
 * Fills TabViewPageView's three annotated fields from a source view and clears them again on
 * unbind. Each lookup is required and type-checked, so a missing view or a view of the wrong type
 * fails during construction.
 */
package com.priravio.app.main.view;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;
import com.priravio.app.main.R;

public class TabViewPageView_ViewBinding implements Unbinder {
  private TabViewPageView target;

  @UiThread
  public TabViewPageView_ViewBinding(TabViewPageView target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.tj_magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tj_view_pager, "field 'mViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.tj_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field first means a second unbind finds null
    // and throws, while this call can still clear the three fields.
    TabViewPageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.scrollView = null;
  }
}
