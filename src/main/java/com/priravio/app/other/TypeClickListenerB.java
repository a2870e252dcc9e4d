/*
 * Debounced click handler that hands the clicked view to TypeFragment.onClick for the fragment to
 * dispatch on, and keeps the binding that created it.
 */
package com.priravio.app.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeClickListenerB extends DebouncingOnClickListener {
  final TypeFragment_ViewBinding binding;
  final TypeFragment fragment;

  TypeClickListenerB(TypeFragment_ViewBinding binding, TypeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
