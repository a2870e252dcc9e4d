/*
 * Debounced click handler that forwards each accepted click to NineFragment.onViewClicked,
 * whichever view was clicked.
 */
package com.priravio.app.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NineFragmentClickListener extends DebouncingOnClickListener {
    final NineFragment_ViewBinding binding;
    final NineFragment fragment;

    NineFragmentClickListener(NineFragment_ViewBinding nineFragment_ViewBinding, NineFragment nineFragment) {
        this.binding = nineFragment_ViewBinding;
        this.fragment = nineFragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for the clicks it lets through and drops
        // rapid repeats.
        this.fragment.onViewClicked();
    }
}
