/*
 * A debounced click handler that passes the clicked view on to MyFragment.onClick, which decides
 * the action. The base class filters rapid repeat taps.
 */
package com.priravio.app.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClickListener3 extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;
    final MyFragment fragment;

    ClickListener3(
            MyFragment_ViewBinding binding,
            MyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
