package com.priravio.app.ui;

import android.text.Editable;
import android.text.TextWatcher;

class RegisterLengthWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterLengthWatcher(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.activity.agreeChecked = charSequence.length() >= 4;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.onDone();
    }
}
