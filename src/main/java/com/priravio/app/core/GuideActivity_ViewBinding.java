/*
 * Connects GuideActivity's three image fields to views found by id in a source view, and clears
 * them again on unbind. The activity reference doubles as the flag that shows whether bindings are
 * live.
 */
package com.priravio.app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity activity;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType fails when the id is absent and names the field in its message.
    activity.guideImg = Utils.findRequiredViewAsType(source, R.id.guide_img, "field 'guideImg'", ImageView.class);
    activity.guideBtn = Utils.findRequiredViewAsType(source, R.id.guide_btn, "field 'guideBtn'", ImageView.class);
    activity.guideBack = Utils.findRequiredViewAsType(source, R.id.guide_back, "field 'guideBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.activity;
    // A second unbind throws, since the first one set activity to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.guideImg = null;
    target.guideBtn = null;
    target.guideBack = null;
  }
}
