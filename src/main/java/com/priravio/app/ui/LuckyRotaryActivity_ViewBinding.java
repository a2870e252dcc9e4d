/*
 * Binds LuckyRotaryActivity's seven views to its fields and attaches click listeners to the back
 * button, the record text and the spin button. The three clickable views are also kept here so
 * unbind can remove their listeners. unbind runs once, clearing the target first, then the
 * activity fields, then the listeners.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.rotary.LuckyRotaryView;

public class LuckyRotaryActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private LuckyRotaryActivity target;

  private View viewBack;

  private View viewRecord;

  private View viewBtn;

  @UiThread
  public LuckyRotaryActivity_ViewBinding(final LuckyRotaryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rotary_back is absent under source, naming the field and method in the error; the
    // lookup variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.rotary_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.rotary_back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new LuckyRotaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rotary_record, "field 'mRecord' and method 'onClicked'");
    target.mRecord = Utils.castView(view, R.id.rotary_record, "field 'mRecord'", TextView.class);
    viewRecord = view;
    view.setOnClickListener(new LuckyRotaryClickListener2(this, target));
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rotary_layout, "field 'mLayout'", RelativeLayout.class);
    // The wheel view is cast to the LuckyRotaryView type, so a view of another type under this id
    // makes the lookup throw.
    target.mRotaryView = Utils.findRequiredViewAsType(source, R.id.rotary_view, "field 'mRotaryView'", LuckyRotaryView.class);
    view = Utils.findRequiredView(source, R.id.rotary_btn, "field 'mBtn' and method 'onClicked'");
    target.mBtn = Utils.castView(view, R.id.rotary_btn, "field 'mBtn'", ImageView.class);
    viewBtn = view;
    view.setOnClickListener(new LuckyRotaryClickListener3(this, target));
    target.btmLayout = Utils.findRequiredViewAsType(source, R.id.rotary_bottom_layout, "field 'btmLayout'", RelativeLayout.class);
    target.msgView = Utils.findRequiredViewAsType(source, R.id.rotary_msg, "field 'msgView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRotaryActivity target = this.target;
    // Guards against a second call, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecord = null;
    target.mLayout = null;
    target.mRotaryView = null;
    target.mBtn = null;
    target.btmLayout = null;
    target.msgView = null;

    // Removing each listener lets the views drop the listener objects that were given this binding
    // and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
