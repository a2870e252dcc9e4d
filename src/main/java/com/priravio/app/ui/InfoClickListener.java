package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for InfoActivity: it forwards each click to onClick, and the debouncing base
 * class drops a click that arrives right after one it has already handled.
 */
class InfoClickListener extends DebouncingOnClickListener {
  final InfoActivity_ViewBinding binding;
  final InfoActivity activity;

  InfoClickListener(InfoActivity_ViewBinding binding, InfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Performs the view action.
   *
   * @param view The view the action is performed on.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
