/*
 * Forwards a click to H5Activity.onClick. The debouncing base class ignores further clicks until
 * it re-enables itself on the main thread; the binding reference is held but unused.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class H5ActivityClickHandler extends DebouncingOnClickListener {
    final H5Activity_ViewBinding binding;
    final H5Activity target;

    H5ActivityClickHandler(H5Activity_ViewBinding binding, H5Activity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
