/*
 * Binds DetailActivity's title bar, three title radio buttons, refresh layout, list, back-to-top
 * frame and bottom collect, share and purchase actions from a source view into the activity's
 * fields. Six clickable views are cached in fields, and each one gets its own listener class,
 * built with this binding and the activity. The radio buttons reuse the back icon's listener
 * class. unbind clears every field one time and detaches the six cached listeners.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Kept only so unbind can remove their click listeners; they match the six views that get
   * listeners from DetailClickListener through DetailClickListener6.
   */
  private View backView;
  private View backbView;
  private View moveTopView;
  private View collectView;
  private View shareView;
  private View purchaseView;

  /**
   * findRequiredView and the typed lookups throw IllegalStateException naming the quoted field
   * when an id is absent, and castView does the same on a type mismatch, so a layout missing any
   * of these ids fails here.
   */
  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.detail_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DetailClickListener(this, target));
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.detail_head_layout, "field 'headLayout'", LinearLayout.class);
    // placeholdView stays a plain View, with no cast.
    target.placeholdView = Utils.findRequiredView(source, R.id.detail_head_plview, "field 'placeholdView'");
    view = Utils.findRequiredView(source, R.id.detail_backb, "field 'backb' and method 'onClicked'");
    target.backb = Utils.castView(view, R.id.detail_backb, "field 'backb'", ImageView.class);
    backbView = view;
    view.setOnClickListener(new DetailClickListener2(this, target));
    target.bbRb = Utils.findRequiredViewAsType(source, R.id.detail_title_bb, "field 'bbRb'", RadioButton.class);
    target.xqRb = Utils.findRequiredViewAsType(source, R.id.detail_title_xq, "field 'xqRb'", RadioButton.class);
    target.tjRb = Utils.findRequiredViewAsType(source, R.id.detail_title_tj, "field 'tjRb'", RadioButton.class);
    // Each radio button gets a new DetailClickListener, the same class as the back icon's, but
    // none is cached, so unbind nulls these fields without removing their listeners.
    target.bbRb.setOnClickListener(new DetailClickListener(this, target));
    target.xqRb.setOnClickListener(new DetailClickListener(this, target));
    target.tjRb.setOnClickListener(new DetailClickListener(this, target));
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.detail_easy_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_parent_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.detail_move_top, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.detail_move_top, "field 'moveTop'", FrameLayout.class);
    moveTopView = view;
    view.setOnClickListener(new DetailClickListener3(this, target));
    target.btmLayout = Utils.findRequiredViewAsType(source, R.id.detail_btm_layout, "field 'btmLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_btm_collect, "field 'mCollect' and method 'onClicked'");
    target.mCollect = Utils.castView(view, R.id.detail_btm_collect, "field 'mCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new DetailClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.detail_btm_share, "field 'mShare' and method 'onClicked'");
    target.mShare = Utils.castView(view, R.id.detail_btm_share, "field 'mShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DetailClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.detail_btm_purchase, "field 'mPurchase' and method 'onClicked'");
    target.mPurchase = Utils.castView(view, R.id.detail_btm_purchase, "field 'mPurchase'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DetailClickListener6(this, target));
  }

  /**
   * Fields are nulled before listeners are removed; a second call throws because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.headLayout = null;
    target.placeholdView = null;
    target.backb = null;
    target.bbRb = null;
    target.xqRb = null;
    target.tjRb = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;
    target.btmLayout = null;
    target.mCollect = null;
    target.mShare = null;
    target.mPurchase = null;

    // Removing the listeners also drops each one's references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    backbView.setOnClickListener(null);
    backbView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
  }
}
