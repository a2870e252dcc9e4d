package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced listener that forwards each accepted click to SettingActivity.onClick, where the
 * clicked view decides what happens; the binding reference is stored but not used.
 */
class SettingClickListener extends DebouncingOnClickListener {
    final SettingActivity_ViewBinding binding;
    final SettingActivity target;

    SettingClickListener(SettingActivity_ViewBinding settingActivity_ViewBinding, SettingActivity settingActivity) {
        this.binding = settingActivity_ViewBinding;
        this.target = settingActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
