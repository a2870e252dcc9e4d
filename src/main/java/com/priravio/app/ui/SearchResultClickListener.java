/*
 * Passes debounced clicks to SearchResultActivity.onClick, so a burst of taps on a bound view
 * reaches the handler once.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchResultClickListener extends DebouncingOnClickListener {
  final SearchResultActivity_ViewBinding binding;
  final SearchResultActivity activity;

  SearchResultClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
