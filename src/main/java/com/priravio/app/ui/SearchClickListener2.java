/*
 * Forwards taps from a view bound by SearchActivity_ViewBinding to SearchActivity.onClicked,
 * through ButterKnife's debouncing base, which ignores repeat taps until it resets.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchClickListener2(SearchActivity_ViewBinding binding, SearchActivity activity) {
      this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.onClicked(view);
  }
}
