/*
 * Connects MyFragment's header fields to their views. Each id is looked up in the given view,
 * checked against the field's type and assigned, and the seven clickable views forward taps to the
 * fragment's single onClick handler. Those clickable views are also kept here, so unbind can
 * detach their listeners after clearing every field. unbind may be called only once per binding.
 */
package com.priravio.app.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is how a second unbind is detected.
   */
  private MyFragment target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the six view fields
   * below.
   */
  private View iconView;

  private View phoneView;

  private View tixianView;

  private View orderAddView;

  private View orderComingView;

  private View orderInView;

  private View orderFailView;

  /**
   * Must run on the UI thread with the inflated header. A missing id makes findRequiredView throw
   * with the quoted field and method description, and a view of the wrong class fails the same way
   * in castView or findRequiredViewAsType. Each click listener calls target.onClick, where the
   * view id selects the action.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View view) {
    this.target = target;
    target.mHolder = Utils.findRequiredView(view, R.id.my_holder, "field 'mHolder'");
    View icon = Utils.findRequiredView(view, R.id.my_icon, "field 'mIcon' and method 'onClick'");
    target.mIcon = Utils.castView(icon, R.id.my_icon, "field 'mIcon'", ImageView.class);
    this.iconView = icon;
    icon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    View phone = Utils.findRequiredView(view, R.id.my_phone, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(phone, R.id.my_phone, "field 'mPhone'", TextView.class);
    this.phoneView = phone;
    phone.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one step, with no stored reference.
    target.mMoney = Utils.findRequiredViewAsType(view, R.id.my_money, "field 'mMoney'", TextView.class);
    View tixian = Utils.findRequiredView(view, R.id.my_tixian_btn, "field 'mTixian' and method 'onClick'");
    target.mTixian = Utils.castView(tixian, R.id.my_tixian_btn, "field 'mTixian'", TextView.class);
    this.tixianView = tixian;
    tixian.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    View orderAdd = Utils.findRequiredView(view, R.id.my_order_add, "field 'mOrderAdd' and method 'onClick'");
    target.mOrderAdd = Utils.castView(orderAdd, R.id.my_order_add, "field 'mOrderAdd'", TextView.class);
    this.orderAddView = orderAdd;
    orderAdd.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    View orderComing = Utils.findRequiredView(view, R.id.my_order_coming, "field 'mOrderComing' and method 'onClick'");
    target.mOrderComing = Utils.castView(orderComing, R.id.my_order_coming, "field 'mOrderComing'", TextView.class);
    this.orderComingView = orderComing;
    orderComing.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    View orderIn = Utils.findRequiredView(view, R.id.my_order_in, "field 'mOrderIn' and method 'onClick'");
    target.mOrderIn = Utils.castView(orderIn, R.id.my_order_in, "field 'mOrderIn'", TextView.class);
    this.orderInView = orderIn;
    orderIn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    View orderFail = Utils.findRequiredView(view, R.id.my_order_fail, "field 'mOrderFail' and method 'onClick'");
    target.mOrderFail = Utils.castView(orderFail, R.id.my_order_fail, "field 'mOrderFail'", TextView.class);
    this.orderFailView = orderFail;
    orderFail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(view, R.id.my_banner, "field 'mBanner'", Banner.class);
    target.mServiceLayout = Utils.findRequiredViewAsType(view, R.id.my_service_layout, "field 'mServiceLayout'", LinearLayout.class);
    target.mServRecycler = Utils.findRequiredViewAsType(view, R.id.my_serv_recycler, "field 'mServRecycler'", RecyclerView.class);
    target.mAdvContent = Utils.findRequiredViewAsType(view, R.id.my_adv_content, "field 'mAdvContent'", RelativeLayout.class);
    target.mTopBg = Utils.findRequiredViewAsType(view, R.id.my_arc_layout, "field 'mTopBg'", ImageView.class);
    target.mQianBaoLayout = Utils.findRequiredViewAsType(view, R.id.my_qianbao_content, "field 'mQianBaoLayout'", LinearLayout.class);
    target.myCenterLayout = Utils.findRequiredViewAsType(view, R.id.my_center_layout, "field 'myCenterLayout'", LinearLayout.class);
  }

  /**
   * Clears target first, so a repeated call throws IllegalStateException. It then nulls every
   * bound field, which updateUserViews guards against for mIcon and mPhone, and finally detaches
   * and drops the stored listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mHolder = null;
    target.mIcon = null;
    target.mPhone = null;
    target.mMoney = null;
    target.mTixian = null;
    target.mOrderAdd = null;
    target.mOrderComing = null;
    target.mOrderIn = null;
    target.mOrderFail = null;
    target.mBanner = null;
    target.mServiceLayout = null;
    target.mServRecycler = null;
    target.mAdvContent = null;
    target.mTopBg = null;
    target.mQianBaoLayout = null;
    target.myCenterLayout = null;
    // Removing each listener stops the released views from calling back into the fragment's
    // onClick.
    this.iconView.setOnClickListener(null);
    this.iconView = null;
    this.phoneView.setOnClickListener(null);
    this.phoneView = null;
    this.tixianView.setOnClickListener(null);
    this.tixianView = null;
    this.orderAddView.setOnClickListener(null);
    this.orderAddView = null;
    this.orderComingView.setOnClickListener(null);
    this.orderComingView = null;
    this.orderInView.setOnClickListener(null);
    this.orderInView = null;
    this.orderFailView.setOnClickListener(null);
    this.orderFailView = null;
  }
}
