/*
 * Connects SearchActivity to its layout: the constructor looks up each view id under the given
 * root view, casts it, and stores it in the matching field of the activity. Four of those views
 * also get debounced click listeners that call the activity's onClick or onClicked. Those views
 * are kept in fields of their own so that unbind can later remove the listeners. unbind clears
 * every activity field and listener, and it works only once, since a second call finds target null
 * and throws.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priravio.app.core.view.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索activity 绑定
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, and it doubles as the already-unbound flag.
   */
  private SearchActivity target;

  /**
   * References to the clickable views are kept only so unbind can detach their listeners.
   */
  private View searchEditView;

  private View searchBtnView;

  private View searchGonglueMoreView;

  private View searchHistoryClearView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error carrying the description string if the id is missing
    // or has the wrong type, so layout and field types must stay in step.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    // The edit box is looked up as a plain View first, so the same object can get the listener and
    // then be cast for the field.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    searchEditView = view;
    // The debouncing listener drops clicks that follow too quickly after another, so double taps
    // do not run onClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The search button alone routes to onClick, which starts the search.
        target.onClick(view);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.srchBtmMenuTb = Utils.findRequiredViewAsType(source, R.id.srch_btn_menu_tb, "field 'srchBtmMenuTb'", RadioButton.class);
    target.srchBtmMenuPdd = Utils.findRequiredViewAsType(source, R.id.srch_btn_menu_pdd, "field 'srchBtmMenuPdd'", RadioButton.class);
    target.srchShopTypeGroup = Utils.findRequiredViewAsType(source, R.id.srch_shop_type_group, "field 'srchShopTypeGroup'", RadioGroup.class);
    target.srchStepImg = Utils.findRequiredViewAsType(source, R.id.srch_step_img, "field 'srchStepImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_gonglue_more, "field 'searchGonglueMore' and method 'onClicked'");
    target.searchGonglueMore = Utils.castView(view, R.id.search_gonglue_more, "field 'searchGonglueMore'", TextView.class);
    searchGonglueMoreView = view;
    // Shares onClicked with the edit box and the clear action, where the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    target.searchGonglueLayout = Utils.findRequiredViewAsType(source, R.id.search_gonglue_layout, "field 'searchGonglueLayout'", LinearLayout.class);
    target.searchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_text, "field 'searchHistoryText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_history_clear, "field 'searchHistoryClear' and method 'onClicked'");
    target.searchHistoryClear = Utils.castView(view, R.id.search_history_clear, "field 'searchHistoryClear'", TextView.class);
    searchHistoryClearView = view;
    // Routes the clear action into onClicked, where it empties the stored history.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    target.searchFlowlayout = Utils.findRequiredViewAsType(source, R.id.search_flowlayout, "field 'searchFlowlayout'", TagFlowLayout.class);
    target.searchDefaultAdvLayout = Utils.findRequiredViewAsType(source, R.id.search_default_adv_layout, "field 'searchDefaultAdvLayout'", RelativeLayout.class);
    target.searchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.search_history_layout, "field 'searchHistoryLayout'", LinearLayout.class);
    target.searchSortA = Utils.findRequiredViewAsType(source, R.id.search_sort_a, "field 'searchSortA'", RadioButton.class);
    target.searchSortB = Utils.findRequiredViewAsType(source, R.id.search_sort_b, "field 'searchSortB'", RadioButton.class);
    target.searchSortC = Utils.findRequiredViewAsType(source, R.id.search_sort_c, "field 'searchSortC'", RadioButton.class);
    target.searchSortGroup = Utils.findRequiredViewAsType(source, R.id.search_sort_group, "field 'searchSortGroup'", RadioGroup.class);
    target.searchSortCouponText = Utils.findRequiredViewAsType(source, R.id.search_sort_coupon_text, "field 'searchSortCouponText'", TextView.class);
    target.searchSortCouponBtn = Utils.findRequiredViewAsType(source, R.id.search_sort_coupon_btn, "field 'searchSortCouponBtn'", SwitchButton.class);
    target.searchSortLayout = Utils.findRequiredViewAsType(source, R.id.search_sort_layout, "field 'searchSortLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind, because the activity fields would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIcon = null;
    target.searchEdit = null;
    target.searchBtn = null;
    target.searchLayout = null;
    target.srchBtmMenuTb = null;
    target.srchBtmMenuPdd = null;
    target.srchShopTypeGroup = null;
    target.srchStepImg = null;
    target.searchGonglueMore = null;
    target.searchGonglueLayout = null;
    target.searchHistoryText = null;
    target.searchHistoryClear = null;
    target.searchFlowlayout = null;
    target.searchDefaultAdvLayout = null;
    target.searchHistoryLayout = null;
    target.searchSortA = null;
    target.searchSortB = null;
    target.searchSortC = null;
    target.searchSortGroup = null;
    target.searchSortCouponText = null;
    target.searchSortCouponBtn = null;
    target.searchSortLayout = null;

    // Removing the listeners stops clicks on views that are still attached from calling into an
    // activity whose fields are now null.
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    searchGonglueMoreView.setOnClickListener(null);
    searchGonglueMoreView = null;
    searchHistoryClearView.setOnClickListener(null);
    searchHistoryClearView = null;
  }
}
