/*
 * Sends each click that Butter Knife's debouncing lets through to HtmlActivity's onClick, passing
 * the clicked view.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HtmlClickListener extends DebouncingOnClickListener {
  final HtmlActivity_ViewBinding binding;

  final HtmlActivity target;

  HtmlClickListener(HtmlActivity_ViewBinding binding, HtmlActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
