package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes clicks on a SettingChangeActivity control, after ButterKnife's debounce, to the
 * activity's onClick so every control is handled in one method; the stored binding is unused.
 */
class SettingChangeClickListener2 extends DebouncingOnClickListener {
    final SettingChangeActivity_ViewBinding binding;
    final SettingChangeActivity target;

    SettingChangeClickListener2(SettingChangeActivity_ViewBinding settingChangeActivity_ViewBinding, SettingChangeActivity settingChangeActivity) {
        this.binding = settingChangeActivity_ViewBinding;
        this.target = settingChangeActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
