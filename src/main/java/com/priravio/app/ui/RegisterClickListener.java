package com.priravio.app.ui;

import android.view.View;

import butterknife.internal.b_2;

class RegisterClickListener extends b_2 {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View source) {
        activity.onClicked(source);
    }
}
