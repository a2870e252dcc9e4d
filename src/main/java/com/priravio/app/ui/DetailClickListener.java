/*
 * Debounced click listener that passes each click to DetailActivity.onClicked, which picks the
 * action from the clicked view; the binding reference is stored but never read here.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener extends DebouncingOnClickListener {
    final DetailActivity_ViewBinding binding;
    final DetailActivity target;

    DetailClickListener(DetailActivity_ViewBinding detailActivity_ViewBinding, DetailActivity detailActivity) {
        this.binding = detailActivity_ViewBinding;
        this.target = detailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicked(view);
    }
}
