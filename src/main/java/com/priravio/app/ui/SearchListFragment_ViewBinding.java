/*
 * Binds the SearchListFragment view fields from an inflated view by resource id and attaches a
 * click listener to the back-to-top view. unbind() later nulls every bound field and detaches that
 * listener. The constructor must run on the UI thread after inflation, and unbind() may run only
 * once per binding.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.priravio.app.core.view.SwitchButton;

public class SearchListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private SearchListFragment target;

  /**
   * Kept so unbind() can remove the click listener it attached.
   */
  private View moveTopView;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    target.searchSortA = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_a, "field 'searchSortA'", RadioButton.class);
    target.searchSortB = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_b, "field 'searchSortB'", RadioButton.class);
    target.searchSortC = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_c, "field 'searchSortC'", RadioButton.class);
    target.searchSortGroup = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_group, "field 'searchSortGroup'", RadioGroup.class);
    target.searchSortCouponText = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_coupon_text, "field 'searchSortCouponText'", TextView.class);
    target.searchSortCouponBtn = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_coupon_btn, "field 'searchSortCouponBtn'", SwitchButton.class);
    target.searchSortLayout = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_layout, "field 'searchSortLayout'", LinearLayout.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_recycler_view, "field 'searchRecyclerView'", RecyclerView.class);
    target.searchSwipLayout = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_swip_layout, "field 'searchSwipLayout'", SmartRefreshLayout.class);
    View view;
    // Fetched as a plain View first so the same view can be cast into the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.base_activity_move_top, "field 'baseActivityMoveTop' and method 'onClicked'");
    target.baseActivityMoveTop = Utils.castView(view, R.id.base_activity_move_top, "field 'baseActivityMoveTop'", FrameLayout.class);
    moveTopView = view;
    view.setOnClickListener(new SearchListClickListener(this, target));
    target.sortCouponlayout = Utils.findRequiredViewAsType(source, R.id.search_rlt_data_sort_coupon_layout, "field 'sortCouponlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    SearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSortA = null;
    target.searchSortB = null;
    target.searchSortC = null;
    target.searchSortGroup = null;
    target.searchSortCouponText = null;
    target.searchSortCouponBtn = null;
    target.searchSortLayout = null;
    target.searchRecyclerView = null;
    target.searchSwipLayout = null;
    target.baseActivityMoveTop = null;
    target.sortCouponlayout = null;

    // Detaches the listener so the view no longer refers to this binding or the fragment.
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
