/*
 * Acts as the debounced click bridge that the view binding attaches to the move-top view. The base
 * class filters rapid repeat taps and then doClick hands the view to the fragment's onClicked.
 */
package com.priravio.app.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TjListFragmentClickListener extends DebouncingOnClickListener {
    final TjListFragment_ViewBinding binding;
    final TjListFragment fragment;

    TjListFragmentClickListener(TjListFragment_ViewBinding binding, TjListFragment tjListFragment) {
        this.binding = binding;
        this.fragment = tjListFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClicked(view);
    }
}
