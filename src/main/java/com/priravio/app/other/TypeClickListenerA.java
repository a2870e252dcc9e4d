/*
 * Debounced click handler that passes the clicked view to TypeFragment.onClick, so the fragment
 * decides by view what to do; it also holds its creating binding.
 */
package com.priravio.app.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TypeClickListenerA extends DebouncingOnClickListener {
  final TypeFragment_ViewBinding binding;
  final TypeFragment fragment;

  TypeClickListenerA(TypeFragment_ViewBinding binding, TypeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
