/*
 * Forwards clicks with the clicked view to SearchListFragment.onClicked through the debouncing
 * base class, which ignores a click arriving before the previous one's reset has run.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchListClickListener extends DebouncingOnClickListener {

    final SearchListFragment_ViewBinding binding;
    final SearchListFragment fragment;

    SearchListClickListener(SearchListFragment_ViewBinding b, SearchListFragment f) {
        binding = b;
        fragment = f;
    }
    @Override
    public void doClick(View view) {
        fragment.onClicked(view);
    }
}
