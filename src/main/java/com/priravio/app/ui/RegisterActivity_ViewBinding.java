/*
 * Connects RegisterActivity's annotated fields to views in the inflated layout and attaches click
 * listeners to the five views in its @OnClick list. The constructor looks up each required view by
 * id and casts it to the field type. It also keeps each clickable view so that unbind can detach
 * its listener later. unbind clears the target's fields, then removes and drops every listener it
 * attached.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View backView;
  private View phoneClearView;
  private View pswClearView;
  private View argumentView;
  private View loginView;

  /**
   * Each lookup fails at once with an IllegalStateException if the layout lacks that id. The
   * phone, password, code, SMS button, register button and checkbox fields are bound without
   * listeners here, because the activity wires the SMS and register buttons itself in initData.
   * The login view has no field, only a listener.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reg_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.reg_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new RegisterActivityClickListener(this, target));
    target.phone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_phone_clear, "field 'phoneClear' and method 'onClicked'");
    target.phoneClear = Utils.castView(view, R.id.reg_phone_clear, "field 'phoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new RegisterActivityClickHandler(this, target));
    target.psw = Utils.findRequiredViewAsType(source, R.id.reg_psw, "field 'psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reg_psw_clear, "field 'pswClear' and method 'onClicked'");
    target.pswClear = Utils.castView(view, R.id.reg_psw_clear, "field 'pswClear'", ImageView.class);
    pswClearView = view;
    view.setOnClickListener(new RegisterActivityClickHandler(this, target));
    target.smscode = Utils.findRequiredViewAsType(source, R.id.reg_smscode, "field 'smscode'", EditText.class);
    target.sendSmsBtn = Utils.findRequiredViewAsType(source, R.id.reg_smscode_get, "field 'sendSmsBtn'", TextView.class);
    target.reg = Utils.findRequiredViewAsType(source, R.id.reg_btn, "field 'reg'", Button.class);
    view = Utils.findRequiredView(source, R.id.reg_arguments, "field 'argument' and method 'onClicked'");
    target.argument = Utils.castView(view, R.id.reg_arguments, "field 'argument'", TextView.class);
    argumentView = view;
    view.setOnClickListener(new RegisterActivityClickAction(this, target));
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.reg_cb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.reg_login, "method 'onClicked'");
    loginView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  /**
   * The target is cleared first, so a second call hits the check and throws instead of nulling the
   * fields again. Each stored view then loses its listener, so the views no longer point at the
   * listener objects built with this binding and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.phone = null;
    target.phoneClear = null;
    target.psw = null;
    target.pswClear = null;
    target.smscode = null;
    target.sendSmsBtn = null;
    target.reg = null;
    target.argument = null;
    target.checkBox = null;

    backView.setOnClickListener(null);
    backView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    pswClearView.setOnClickListener(null);
    pswClearView = null;
    argumentView.setOnClickListener(null);
    argumentView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
