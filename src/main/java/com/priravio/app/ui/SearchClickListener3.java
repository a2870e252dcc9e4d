package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to SearchActivity.onClicked; being debounced, it drops clicks that arrive too
 * soon after one already handled.
 */
class SearchClickListener3 extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;
  final SearchActivity activity;

  SearchClickListener3(SearchActivity_ViewBinding binding, SearchActivity activity) {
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
    activity.onClicked(view);
  }
}
