/*
 * Sends a debounced click to RegisterActivity.onClicked. Clicks are dropped until the debouncing
 * base class re-enables itself on the main thread; the stored binding plays no part in doClick.
 */
package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterActivityClickListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity target;

    RegisterActivityClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicked(view);
    }
}
