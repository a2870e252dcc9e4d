/*
 * Binds LoginActivity's views to its fields, wires click listeners on five of them, and undoes all
 * of it in unbind. The constructor looks up each view by id under the source view. For the five
 * clickable views it also keeps the view in a field here, so unbind can later detach the listener.
 * unbind may run only once: it clears the target reference first, then nulls every bound field on
 * the activity, then removes each listener.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private LoginActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener; the other view fields
   * below serve the same purpose for their own clickable views.
   */
  private View viewBack;

  private View viewPhoneClear;

  private View viewPswClear;

  private View viewReg;

  private View viewArgument;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error. The same lookup variable is reused for every clickable view.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.login_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new LoginFirstClickListener(this, target));
    // Views with no click handling are looked up and cast in one call and are not stored in this
    // binding.
    target.phone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_phone_clear, "field 'phoneClear' and method 'onClicked'");
    target.phoneClear = Utils.castView(view, R.id.login_phone_clear, "field 'phoneClear'", ImageView.class);
    viewPhoneClear = view;
    view.setOnClickListener(new LoginSecondClickListener(this, target));
    target.pswLayout = Utils.findRequiredViewAsType(source, R.id.login_psw_layout, "field 'pswLayout'", RelativeLayout.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.login_psw, "field 'psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_psw_clear, "field 'pswClear' and method 'onClicked'");
    target.pswClear = Utils.castView(view, R.id.login_psw_clear, "field 'pswClear'", ImageView.class);
    viewPswClear = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.smsLayout = Utils.findRequiredViewAsType(source, R.id.login_sms_layout, "field 'smsLayout'", RelativeLayout.class);
    target.smscode = Utils.findRequiredViewAsType(source, R.id.login_smscode, "field 'smscode'", EditText.class);
    target.sendSmsBtn = Utils.findRequiredViewAsType(source, R.id.login_smscode_get, "field 'sendSmsBtn'", TextView.class);
    target.cbox = Utils.findRequiredViewAsType(source, R.id.login_alt_right, "field 'cbox'", CheckBox.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_reg_btn, "field 'reg' and method 'onClicked'");
    target.reg = Utils.castView(view, R.id.login_reg_btn, "field 'reg'", TextView.class);
    viewReg = view;
    view.setOnClickListener(new LoginActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_arguments, "field 'argument' and method 'onClicked'");
    target.argument = Utils.castView(view, R.id.login_arguments, "field 'argument'", TextView.class);
    viewArgument = view;
    view.setOnClickListener(new LoginActivityTapListener(this, target));
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_cb, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second call, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.phone = null;
    target.phoneClear = null;
    target.pswLayout = null;
    target.psw = null;
    target.pswClear = null;
    target.smsLayout = null;
    target.smscode = null;
    target.sendSmsBtn = null;
    target.cbox = null;
    target.login = null;
    target.reg = null;
    target.argument = null;
    target.checkBox = null;

    // Removing each listener means the views no longer hold the listener objects, which were built
    // with this binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhoneClear.setOnClickListener(null);
    viewPhoneClear = null;
    viewPswClear.setOnClickListener(null);
    viewPswClear = null;
    viewReg.setOnClickListener(null);
    viewReg = null;
    viewArgument.setOnClickListener(null);
    viewArgument = null;
  }
}
