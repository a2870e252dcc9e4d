/*
 * Passes each click that ButterKnife's debouncing lets through to LoginActivity.onClicked with the
 * clicked view, so quick repeated taps reach the activity once.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  LoginActivityClickListener(LoginActivity_ViewBinding bind, LoginActivity act) {
    super();
    binding = bind;
    activity = act;
  }
  @Override
  public void doClick(View v) {
    this.activity.onClicked(v);
  }
}
