/*
 * Connects SettingChangeActivity's eleven view fields to the inflated layout and sends clicks on
 * the back icon, SMS button and submit button to its onClick. The constructor finds each view by
 * ID and type, failing at once if one is missing, and keeps the three clickable views so unbind
 * can detach their listeners. unbind nulls the target and every field and may be called only once.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingChangeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind sees the null and throws.
   */
  private SettingChangeActivity target;

  private View backView;

  /**
   * Kept so unbind can clear the SMS button's listener.
   */
  private View smsSendView;

  private View subtnView;

  @UiThread
  public SettingChangeActivity_ViewBinding(final SettingChangeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_change_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.set_change_back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, so a fast double
    // tap on submit or the SMS button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.set_change_title, "field 'title'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.set_change_phone_text, "field 'phoneText'", TextView.class);
    // The input views are cast to EditText, so a different view type under this ID fails in this
    // constructor.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.set_change_phone, "field 'phoneEdit'", EditText.class);
    target.smsText = Utils.findRequiredViewAsType(source, R.id.set_change_sms_text, "field 'smsText'", TextView.class);
    target.smsEdit = Utils.findRequiredViewAsType(source, R.id.set_change_sms, "field 'smsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.set_change_sms_get, "field 'smsSend' and method 'onClick'");
    target.smsSend = Utils.castView(view, R.id.set_change_sms_get, "field 'smsSend'", TextView.class);
    smsSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.newText = Utils.findRequiredViewAsType(source, R.id.set_change_powe_text, "field 'newText'", TextView.class);
    target.newEdit = Utils.findRequiredViewAsType(source, R.id.set_change_powe, "field 'newEdit'", EditText.class);
    target.altText = Utils.findRequiredViewAsType(source, R.id.set_change_alt, "field 'altText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_change_sub, "field 'subtn' and method 'onClick'");
    target.subtn = Utils.castView(view, R.id.set_change_sub, "field 'subtn'", TextView.class);
    subtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and the fields are then cleared through the local
    // copy.
    this.target = null;

    target.mBack = null;
    target.title = null;
    target.phoneText = null;
    target.phoneEdit = null;
    target.smsText = null;
    target.smsEdit = null;
    target.smsSend = null;
    target.newText = null;
    target.newEdit = null;
    target.altText = null;
    target.subtn = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    backView.setOnClickListener(null);
    backView = null;
    smsSendView.setOnClickListener(null);
    smsSendView = null;
    subtnView.setOnClickListener(null);
    subtnView = null;
  }
}
