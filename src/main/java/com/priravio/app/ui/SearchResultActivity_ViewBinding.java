/*
 * Connects SearchResultActivity's view fields to views found in a source view and routes the
 * search button's click, then undoes both in unbind. The constructor looks up every id through
 * Utils, which fails for a missing view or a view of the wrong type. It keeps the button so its
 * listener can be removed later; unbind may run only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewSearchBtn;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_rlt_icon, "field 'searchIcon'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_rlt_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_rlt_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_rlt_btn, "field 'searchBtn'", TextView.class);
    // Kept so unbind can detach the click listener after the target's fields are nulled.
    viewSearchBtn = view;
    // Button clicks reach the target through SearchResultClickListener, which receives both this
    // binding and the target.
    view.setOnClickListener(new SearchResultClickListener(this, target));
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_rlt_layout, "field 'searchLayout'", LinearLayout.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.srch_rlt_magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.srch_rlt_view_pager, "field 'mViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.srch_rlt_scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.searchLayout = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.scrollView = null;

    // Detaching the listener stops further clicks from reaching the cleared binding.
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
