/*
 * Debounced listener whose only job is to call DetailActivity.onClicked with the clicked view,
 * leaving the choice of action to the activity; the stored binding takes no part.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailClickListener5 extends DebouncingOnClickListener {
    final DetailActivity_ViewBinding binding;
    final DetailActivity target;

    DetailClickListener5(DetailActivity_ViewBinding detailActivity_ViewBinding, DetailActivity detailActivity) {
        this.binding = detailActivity_ViewBinding;
        this.target = detailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClicked(view);
    }
}
