/*
 * Binds the nine_layout FrameLayout of a NineActivity into its nineLayout field and clears it on
 * unbind, which throws if the binding was already cleared.
 */
package com.priravio.app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NineActivity_ViewBinding implements Unbinder {
  private NineActivity target;

  @UiThread
  public NineActivity_ViewBinding(NineActivity target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not a FrameLayout.
    target.nineLayout = Utils.findRequiredViewAsType(source, R.id.nine_layout, "field 'nineLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nineLayout = null;
  }
}
