/*
 * Forwards taps on a view bound by HistoryActivity_ViewBinding to HistoryActivity.onClicked,
 * through ButterKnife's debouncing base, which ignores repeat taps until it resets.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener2 extends DebouncingOnClickListener {
  final HistoryActivity_ViewBinding binding;

  final HistoryActivity activity;

  HistoryClickListener2(HistoryActivity_ViewBinding binding, HistoryActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClicked(view);
  }
}
