/*
 * Binds TypeFragment's eleven view fields to the inflated layout. It attaches click listeners to
 * the search box, the open button and the confirm button. Those three views are also kept in their
 * own fields, so unbind can detach their listeners after the fragment's fields are nulled. unbind
 * may run once; a second call throws.
 */
package com.priravio.app.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  private View searchLayoutView;

  private View subBtnView;

  private View subSelBtnView;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    View view;
    target.holder = Utils.findRequiredView(source, R.id.type_holder, "field 'holder'");
    // Clickable views are first found as plain Views so the listener can be set on them, then cast
    // for the field. castView fails if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.type_search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.type_search_layout, "field 'searchLayout'", RelativeLayout.class);
    searchLayoutView = view;
    // Each listener is built with both this binding and the target. The description strings name
    // onClick as the handler for these three ids.
    view.setOnClickListener(new TypeClickListenerA(this, target));
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.type_search_hint, "field 'searchHint'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.type_search_btn, "field 'searchBtn'", TextView.class);
    target.mAdvContent = Utils.findRequiredViewAsType(source, R.id.type_adv_content, "field 'mAdvContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.type_sub_btn, "field 'mSubBtn' and method 'onClick'");
    target.mSubBtn = Utils.castView(view, R.id.type_sub_btn, "field 'mSubBtn'", ImageView.class);
    subBtnView = view;
    view.setOnClickListener(new TypeClickListenerB(this, target));
    target.mSubIndicator = Utils.findRequiredViewAsType(source, R.id.type_magic_ind, "field 'mSubIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.type_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mSubLayout = Utils.findRequiredViewAsType(source, R.id.type_sub_layout, "field 'mSubLayout'", RelativeLayout.class);
    target.mSubRecycler = Utils.findRequiredViewAsType(source, R.id.type_sub_recycler, "field 'mSubRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.type_sub_sel_btn, "field 'mSubSelBtn' and method 'onClick'");
    target.mSubSelBtn = Utils.castView(view, R.id.type_sub_sel_btn, "field 'mSubSelBtn'", TextView.class);
    subSelBtnView = view;
    view.setOnClickListener(new TypeClickListenerC(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder = null;
    target.searchLayout = null;
    target.searchHint = null;
    target.searchBtn = null;
    target.mAdvContent = null;
    target.mSubBtn = null;
    target.mSubIndicator = null;
    target.mViewPager = null;
    target.mSubLayout = null;
    target.mSubRecycler = null;
    target.mSubSelBtn = null;

    // Clearing the listeners means the views no longer hold the listener objects, which were built
    // with the target.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    subBtnView.setOnClickListener(null);
    subBtnView = null;
    subSelBtnView.setOnClickListener(null);
    subSelBtnView = null;
  }
}
