/*
 * Debounced click listener for SettingActivity's bound views; each accepted click is handed to
 * SettingActivity.onClick together with the view.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingActivityClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;
  SettingActivityClickListener(SettingActivity_ViewBinding bind, SettingActivity act) {
    super();
    binding = bind;
    activity = act;
  }
  @Override
  public void doClick(View v) {
    this.activity.onClick(v);
  }
}
