/*
 * Acts as the debounced click bridge created by the view binding. The butterknife base class drops
 * rapid repeat taps and then calls doClick, which hands the view to the activity's onClick.
 */
package com.priravio.app.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MaterialActivityClickListener extends DebouncingOnClickListener {
    final MaterialActivity_ViewBinding binding;
    final MaterialActivity activity;

    MaterialActivityClickListener(MaterialActivity_ViewBinding binding, MaterialActivity materialActivity) {
        this.binding = binding;
        this.activity = materialActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
