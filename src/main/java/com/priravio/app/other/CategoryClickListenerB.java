/*
 * Passes each click that the debouncing base class does not drop to
 * CategoryFragment.onViewClicked, ignoring the clicked view, and holds the binding that created
 * it.
 */
package com.priravio.app.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryClickListenerB extends DebouncingOnClickListener {
  final CategoryFragment_ViewBinding binding;
  final CategoryFragment fragment;

  CategoryClickListenerB(CategoryFragment_ViewBinding binding, CategoryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
