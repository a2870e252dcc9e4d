/*
 * Binds LuckyRotaryKefuActivity's back button, message text and copy button to its fields. It
 * gives the two buttons click listeners and keeps those views so unbind can remove the listeners.
 * unbind may run only once and throws if the target is already cleared.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LuckyRotaryKefuActivity_ViewBinding implements Unbinder {
  private LuckyRotaryKefuActivity target;

  private View viewBack;

  private View viewCopy;

  @UiThread
  public LuckyRotaryKefuActivity_ViewBinding(final LuckyRotaryKefuActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source; the quoted text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.rotary_kefu_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.rotary_kefu_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new KefuClickListener(this, target));
    target.msg = Utils.findRequiredViewAsType(source, R.id.rot_kf_wechat, "field 'msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rot_kf_copy, "field 'copyBtn' and method 'onClicked'");
    target.copyBtn = Utils.castView(view, R.id.rot_kf_copy, "field 'copyBtn'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new KefuClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRotaryKefuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.msg = null;
    target.copyBtn = null;

    // Listeners are removed after the activity fields are nulled, and both clickable views are
    // then released.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
