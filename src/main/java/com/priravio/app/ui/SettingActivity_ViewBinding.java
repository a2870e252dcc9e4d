/*
 * Connects SettingActivity's view fields to the inflated layout and routes clicks on its five
 * clickable views to SettingActivity.onClick. The constructor finds each view by ID, failing if
 * one is missing or of the wrong type, and installs a DebouncingOnClickListener that forwards to
 * the target. It keeps each clickable view so unbind can detach the listeners, then clears every
 * bound field; unbind works only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept apart from the target's fields so their listeners can still be
   * removed after those fields are nulled.
   */
  private View backView;

  private View pswLayoutView;

  private View wechatLayoutView;

  private View loginBtnView;

  private View logoffBtnView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from source, and the string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.setting_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.setting_back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it after a click, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_psw_layout, "field 'pswLayout' and method 'onClick'");
    target.pswLayout = Utils.castView(view, R.id.setting_psw_layout, "field 'pswLayout'", RelativeLayout.class);
    pswLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable views are found and cast in one step, and no listener reference is kept for
    // them.
    target.pswText = Utils.findRequiredViewAsType(source, R.id.setting_text_psw, "field 'pswText'", TextView.class);
    target.pswArrow = Utils.findRequiredViewAsType(source, R.id.setting_psw_arrow, "field 'pswArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_wechat_layout, "field 'wechatLayout' and method 'onClick'");
    target.wechatLayout = Utils.castView(view, R.id.setting_wechat_layout, "field 'wechatLayout'", RelativeLayout.class);
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wechatTexta = Utils.findRequiredViewAsType(source, R.id.setting_text_wechata, "field 'wechatTexta'", TextView.class);
    target.wechatTextb = Utils.findRequiredViewAsType(source, R.id.setting_text_wechatb, "field 'wechatTextb'", TextView.class);
    target.wechatArrow = Utils.findRequiredViewAsType(source, R.id.setting_wechat_arrow, "field 'wechatArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.setting_login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logoff_btn, "field 'logoffBtn' and method 'onClick'");
    target.logoffBtn = Utils.castView(view, R.id.setting_logoff_btn, "field 'logoffBtn'", TextView.class);
    logoffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the rest of the method works through the local copy.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBack = null;
    target.pswLayout = null;
    target.pswText = null;
    target.pswArrow = null;
    target.wechatLayout = null;
    target.wechatTexta = null;
    target.wechatTextb = null;
    target.wechatArrow = null;
    target.loginBtn = null;
    target.logoffBtn = null;

    // Removing listeners breaks the link from each view back to the target through its click
    // callback.
    backView.setOnClickListener(null);
    backView = null;
    pswLayoutView.setOnClickListener(null);
    pswLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    logoffBtnView.setOnClickListener(null);
    logoffBtnView = null;
  }
}
