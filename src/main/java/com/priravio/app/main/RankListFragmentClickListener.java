/*
 * Debounced click handler that sends each accepted click on its views to
 * RankListFragment.onViewClicked, without looking at which view was clicked.
 */
package com.priravio.app.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankListFragmentClickListener extends DebouncingOnClickListener {
    final RankListFragment_ViewBinding binding;
    final RankListFragment fragment;

    /**
     * Holds the binding that created it along with the target fragment.
     */
    RankListFragmentClickListener(RankListFragment_ViewBinding rankListFragment_ViewBinding, RankListFragment rankListFragment) {
        this.binding = rankListFragment_ViewBinding;
        this.fragment = rankListFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
