/*
 * Binds seven views of a NineFragment by id. Clicks on the back view go through a
 * NineFragmentClickListener built from this binding and the fragment. unbind clears every field,
 * removes that listener and drops the saved view. A second unbind throws because target is already
 * null.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.indicator.MagicIndicator;

public class NineFragment_ViewBinding implements Unbinder {
  private NineFragment target;

  /**
   * Kept past the constructor only so that unbind can remove the click listener from the back
   * view.
   */
  private View backView;

  @UiThread
  public NineFragment_ViewBinding(final NineFragment target, View source) {
    this.target = target;

    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.nine_head_layout, "field 'mHeadLayout'", RelativeLayout.class);
    target.mHeadBGImage = Utils.findRequiredViewAsType(source, R.id.nine_head_bg, "field 'mHeadBGImage'", ImageView.class);
    target.mHeadTxtImage = Utils.findRequiredViewAsType(source, R.id.nine_head_txt, "field 'mHeadTxtImage'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.nine_tab_layout, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.nine_view_pager, "field 'mViewPager'", ViewPager.class);
    target.advContent = Utils.findRequiredViewAsType(source, R.id.nine_adv_content, "field 'advContent'", RelativeLayout.class);
    View view;
    // Found untyped because the same view is both cast into backBtn and given the listener that
    // serves onViewClicked.
    view = Utils.findRequiredView(source, R.id.nine_back, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.nine_back, "field 'backBtn'", ImageView.class);
    backView = view;
    view.setOnClickListener(new NineFragmentClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLayout = null;
    target.mHeadBGImage = null;
    target.mHeadTxtImage = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.advContent = null;
    target.backBtn = null;

    // Once the listener is removed, later clicks on the old view no longer reach this binding or
    // the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
