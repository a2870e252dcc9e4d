/*
 * Looks up InfoActivity's nine views and assigns them to its fields. The back icon, logo,
 * agreement and privacy views each get their own debounced listener class that forwards to
 * onClick, matching the ids in its @OnClick. The remaining text views are bound only as fields.
 * unbind clears all nine fields and removes the four listeners, and it throws on a second call.
 */
package com.priravio.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoActivity_ViewBinding implements Unbinder {

  /**
   * Non-null until unbind runs, so it doubles as the marker that the bindings are still live.
   */
  private InfoActivity target;

  /**
   * The four clickable views are kept so their listeners can be removed after the target's fields
   * are cleared.
   */
  private View backView;

  private View iconView;

  private View agreementView;

  private View privacyView;

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView checks the type; the strings name
    // the field and method for those errors.
    view = Utils.findRequiredView(source, R.id.info_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.info_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new InfoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.info_icon, "field 'mIcon' and method 'onClick'");
    target.mIcon = Utils.castView(view, R.id.info_icon, "field 'mIcon'", ImageView.class);
    iconView = view;
    view.setOnClickListener(new InfoClickListenerOne(this, target));
    // Views with no click handling are found and cast in one step.
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.info_ver, "field 'mVersion'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.info_content_title, "field 'mTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.info_content_phone, "field 'mPhone'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.info_content_email, "field 'mEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_content_agreement, "field 'mAgreement' and method 'onClick'");
    target.mAgreement = Utils.castView(view, R.id.info_content_agreement, "field 'mAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new InfoClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.info_content_privacy, "field 'mPrivacy' and method 'onClick'");
    target.mPrivacy = Utils.castView(view, R.id.info_content_privacy, "field 'mPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new InfoClickListenerThree(this, target));
    target.mBeian = Utils.findRequiredViewAsType(source, R.id.info_btm, "field 'mBeian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mBack = null;
    target.mIcon = null;
    target.mVersion = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mEmail = null;
    target.mAgreement = null;
    target.mPrivacy = null;
    target.mBeian = null;

    // Each listener holds this binding and the activity, so detaching them stops the views from
    // keeping both alive.
    backView.setOnClickListener(null);
    backView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
