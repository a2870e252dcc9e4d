/*
 * Binds OrderCommitActivity's views. The constructor looks up each required view by id and casts
 * it into the matching target field. It attaches debouncing click listeners to the back, submit
 * and guide views, and each one forwards to target.onClick. unbind clears the fields and detaches
 * those three listeners; a second call throws IllegalStateException. Lookups here use R ids, while
 * the activity's annotations name R2 ids.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderCommitActivity_ViewBinding implements Unbinder {
  private OrderCommitActivity target;

  /**
   * viewBack, viewSub and viewExpd keep the clickable views so unbind can detach their listeners
   * after the target fields are nulled.
   */
  private View viewBack;

  private View viewSub;

  private View viewExpd;

  @UiThread
  public OrderCommitActivity_ViewBinding(final OrderCommitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.order_com_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.order_com_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, which limits repeated taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that get no
    // listener.
    target.oidLayout = Utils.findRequiredViewAsType(source, R.id.order_comit_oid_layout, "field 'oidLayout'", RelativeLayout.class);
    target.oidEdtxt = Utils.findRequiredViewAsType(source, R.id.order_comit_oid, "field 'oidEdtxt'", EditText.class);
    target.alt = Utils.findRequiredViewAsType(source, R.id.order_comit_alt, "field 'alt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_comit_sub, "field 'subBtn' and method 'onClick'");
    target.subBtn = Utils.castView(view, R.id.order_comit_sub, "field 'subBtn'", Button.class);
    viewSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expa = Utils.findRequiredViewAsType(source, R.id.order_comit_expa, "field 'expa'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_comit_expd, "field 'expd' and method 'onClick'");
    target.expd = Utils.castView(view, R.id.order_comit_expd, "field 'expd'", TextView.class);
    viewExpd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.comitGroup = Utils.findRequiredViewAsType(source, R.id.order_comit_type_group, "field 'comitGroup'", RadioGroup.class);
    target.orderCommitBtb = Utils.findRequiredViewAsType(source, R.id.order_comit_menu_tb, "field 'orderCommitBtb'", RadioButton.class);
    target.orderCommitBpdd = Utils.findRequiredViewAsType(source, R.id.order_comit_menu_pdd, "field 'orderCommitBpdd'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so its fields can still be cleared after this.target is set
    // to null.
    OrderCommitActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBack = null;
    target.oidLayout = null;
    target.oidEdtxt = null;
    target.alt = null;
    target.subBtn = null;
    target.expa = null;
    target.expd = null;
    target.comitGroup = null;
    target.orderCommitBtb = null;
    target.orderCommitBpdd = null;

    // The listeners are removed through the views held here, which stay reachable after the
    // activity's fields are nulled.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSub.setOnClickListener(null);
    viewSub = null;
    viewExpd.setOnClickListener(null);
    viewExpd = null;
  }
}
