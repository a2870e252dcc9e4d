/*
 * Connects the share activity's layout views to its fields by id. It registers the back-button
 * click handler and the button-bar touch handler, and unbind undoes all of this.
 */
package com.priravio.app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class ShareBaobeiActivity_ViewBinding implements Unbinder {
  private ShareBaobeiActivity target;

  private View backView;
  private View touchView;

  /**
   * Touch handling is registered directly, so the lint warning about accessibility clicks is
   * suppressed.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ShareBaobeiActivity_ViewBinding(ShareBaobeiActivity target, View source) {
    // Kept so that unbind can clear the fields it set.
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and handler in that error message.
    view = Utils.findRequiredView(source, R.id.detail_share_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.detail_share_back, "field 'mBack'", ImageView.class);
    // The view is kept so that unbind can remove its click listener.
    backView = view;
    view.setOnClickListener(new ShareBaobeiClick(this, target));
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.detail_share_image_layout, "field 'imageLayout'", LinearLayout.class);
    target.plachHolder = Utils.findRequiredView(source, R.id.detail_share_placehold, "field 'plachHolder'");
    target.loopBanner = Utils.findRequiredViewAsType(source, R.id.detail_share_covers, "field 'loopBanner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.detail_share_title, "field 'title'", TextView.class);
    target.priceLayout = Utils.findRequiredViewAsType(source, R.id.detail_share_price_layout, "field 'priceLayout'", RelativeLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.detail_share_price, "field 'price'", TextView.class);
    target.sprice = Utils.findRequiredViewAsType(source, R.id.detail_share_sprice, "field 'sprice'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.detail_share_coupon, "field 'coupon'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.detail_share_sales, "field 'sales'", TextView.class);
    target.ewmLayout = Utils.findRequiredViewAsType(source, R.id.detail_share_ewm_layout, "field 'ewmLayout'", RelativeLayout.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.detail_share_erweima, "field 'erweima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.detail_share_btn_layout, "field 'btnLayout' and method 'onTouch'");
    target.btnLayout = Utils.castView(view, R.id.detail_share_btn_layout, "field 'btnLayout'", FrameLayout.class);
    // The view is kept so that unbind can remove its touch listener.
    touchView = view;
    view.setOnTouchListener(new ShareBaobeiTouchListener(this, target));
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.detail_share_btn, "field 'shareBtn'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.detail_share_indicator, "field 'indicator'", FrameLayout.class);
    target.indText = Utils.findRequiredViewAsType(source, R.id.detail_share_ind_text, "field 'indText'", TextView.class);
    target.getCouponText = Utils.findRequiredViewAsType(source, R.id.detail_share_getCouponText, "field 'getCouponText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareBaobeiActivity target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.imageLayout = null;
    target.plachHolder = null;
    target.loopBanner = null;
    target.title = null;
    target.priceLayout = null;
    target.price = null;
    target.sprice = null;
    target.coupon = null;
    target.sales = null;
    target.ewmLayout = null;
    target.erweima = null;
    target.btnLayout = null;
    target.shareBtn = null;
    target.indicator = null;
    target.indText = null;
    target.getCouponText = null;

    // Removing the listeners stops the views from keeping the activity alive through the binding.
    backView.setOnClickListener(null);
    backView = null;
    touchView.setOnTouchListener(null);
    touchView = null;
  }
}
