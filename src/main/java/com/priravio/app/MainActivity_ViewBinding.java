/*
 * Connects MainActivity's radio group and five tab buttons to views inside the given source view,
 * and releases them again. The constructor fills the fields using the view id listed beside each
 * one, the last as a BadgeButton, and unbind clears them.
 */
package com.priravio.app;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravio.app.core.view.BadgeButton;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.group = Utils.findRequiredViewAsType(source, 2131231288, "field 'group'", RadioGroup.class);
    target.rbSY = Utils.findRequiredViewAsType(source, 2131231285, "field 'rbSY'", RadioButton.class);
    target.rbFL = Utils.findRequiredViewAsType(source, 2131231286, "field 'rbFL'", RadioButton.class);
    target.rbHQ = Utils.findRequiredViewAsType(source, 2131231284, "field 'rbHQ'", RadioButton.class);
    target.rbBY = Utils.findRequiredViewAsType(source, 2131231283, "field 'rbBY'", RadioButton.class);
    target.rbWD = Utils.findRequiredViewAsType(source, 2131231287, "field 'rbWD'", BadgeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call; callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of touching the
    // activity again.
    this.target = null;

    target.group = null;
    target.rbSY = null;
    target.rbFL = null;
    target.rbHQ = null;
    target.rbBY = null;
    target.rbWD = null;
  }
}
