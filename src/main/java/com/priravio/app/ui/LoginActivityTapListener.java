/*
 * Forwards debounced taps on a bound view to LoginActivity.onClicked, the same handler
 * LoginActivityClickListener calls, passing the tapped view along.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityTapListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;
  LoginActivityTapListener(LoginActivity_ViewBinding bind, LoginActivity act) {
    super();
    binding = bind;
    activity = act;
  }
  @Override
  public void doClick(View v) {
    this.activity.onClicked(v);
  }
}
